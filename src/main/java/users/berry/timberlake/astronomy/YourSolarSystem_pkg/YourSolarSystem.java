/*
 * Runs a model of three bodies on circular orbits around an origin, watched from an observer who
 * circles that origin on the unit circle, and hands the view the angles and sizes to draw each
 * body along a horizontal strip from -π to π. Static setup parses launch arguments, sets library
 * paths and registers a help page in a map shared by all instances; each constructor then builds
 * the simulation and view around this model. Each run resets the variables, runs the two enabled
 * initialization pages in order, then alternates _stepModel, which advances t, with _updateModel,
 * which recomputes every derived position from t. Four page flags switch those pages on or off by
 * id.
 */
package users.berry.timberlake.astronomy.YourSolarSystem_pkg;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.swing.ControlWindow;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class YourSolarSystem extends org.colos.ejs.library.Model {
	public YourSolarSystemSimulation _simulation = null;
	public YourSolarSystemView _view = null;
	public YourSolarSystem _model = this;
	/**
	 * Help pages keyed by the name passed to _addHtmlPageInfo, one set per name; the static block
	 * creates it, so registration works before any instance exists.
	 */
	private static Map<String,Set<HtmlPageInfo>> __htmlPagesMap;


	/**
	 * Registers a page for a name and locale name, making the set for that name on first use.
	 */
	public static void _addHtmlPageInfo(String className, String localeName, String title, String url) {
		Set<HtmlPageInfo> aSet = __htmlPagesMap.get( className );
		if (aSet == null) {
			aSet = new HashSet<HtmlPageInfo>();
			__htmlPagesMap.put( className, aSet );
		}
		LocaleItem localeItem = LocaleItem.getLocaleItem( localeName ); // It may be null
		// A locale name with no matching item adds nothing, but the empty set stays registered; a
		// later lookup then finds no entry and returns null, as for an unknown name.
		if (localeItem != null) aSet.add( new HtmlPageInfo(localeItem,title,url) );
	}

	/**
	 * Returns the entry whose locale equals the requested one, else the default-locale entry, else
	 * null when the name is unknown or neither exists.
	 */
	public static HtmlPageInfo _getHtmlPageClassInfo(String className, LocaleItem localeItem) {
		Set<HtmlPageInfo> aSet = __htmlPagesMap.get(className);
		if (aSet == null) return null;
		HtmlPageInfo defaultInfo = null;
		// HashSet order is unspecified, so an exact match returns as soon as it is reached, while
		// a default entry is only remembered in case no match turns up.
		for (HtmlPageInfo info : aSet) {
			if (info.getLocaleItem().isDefaultItem()) defaultInfo = info;
			if (info.getLocaleItem().equals(localeItem)) return info;
		}
		return defaultInfo;
	}

	public HtmlPageInfo _getHtmlPageInfo(String className, LocaleItem localeItem) {
			return _getHtmlPageClassInfo(className, localeItem);
	}


	public static String _getEjsModel() { return "/users/berry/timberlake/astronomy/YourSolarSystem.ejs"; }

	public static String _getModelDirectory() { return "users/berry/timberlake/astronomy/"; }

	public static java.awt.Dimension _getEjsAppletDimension() { return new java.awt.Dimension(926, 286); }

	/**
	 * Builds a new set on every call, so a caller that changes it affects no other caller.
	 */
	public static Set<String> _getEjsResources() {
			java.util.Set<String> resources = new java.util.HashSet<String>();

			// HTML resources
			resources.add("/users/berry/timberlake/astronomy/YourSolarSystem/YourSolarSystem.jpg");
			resources.add("/users/berry/timberlake/astronomy/YourSolarSystem/YourSolarSystem.html");

			return resources;
	}

	// Usual main method
	public static boolean _common_initialization(String[] args) {

		// Look and feel and window decoration come only from the arguments; decoration stays on
		// unless "-_doNotDecorateWindows" appears, and the later flag wins.
		String laf = null;
		boolean decorateWindows = true;
		if (args!=null) {
			for (int i=0; i<args.length; i++) {
				if (args[i].equals("-_lookAndFeel")) {
					// The flag consumes the next argument as the look-and-feel name, and the loop
					// skips past it.
					laf = args[++i];
				} else if (args[i].equals("-_decorateWindows")) {
					decorateWindows = true;
				} else if (args[i].equals("-_doNotDecorateWindows")) {
					decorateWindows = false;
				}
			}
		}
		if (laf!=null) {
			OSPRuntime.setLookAndFeel(decorateWindows,laf);
		}
		// Adds the model's package folder to the resource search path so relative resource names
		// resolve against it.
		ResourceLoader.addSearchPath("users/berry/timberlake/astronomy/");

		boolean ejsRes = false;
		try {
			// The launcher-mode flag changes how main reacts to a failed start: in launcher mode
			// it returns instead of calling System.exit.
			if (System.getProperty("org.osp.launcher")!=null && System.getProperty("org.osp.launcher").equals("true")) {
				OSPRuntime.setLauncherMode(true);
			}
		} catch (Exception exc) { }
		try {
			// ejsRes records whether the "osp_ejs" property was present; the library path is then
			// set either here or in the branch below.
			if (System.getProperty("osp_ejs") != null) {
				ejsRes = true;
				Simulation.setPathToLibrary("/Users/sampleuser/Developer/Ejs/bin/config/");
			}
		} catch (Exception exc) {
			ejsRes = false;
		}

		// Sets the default screen (usually 0) in a try/catch block
		try { EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen"))); } catch (Exception exc) { }
		// Reached when the property is absent or reading it threw, so the library path is set once
		// in either case.
		if (!ejsRes) {
			Simulation.setPathToLibrary("/Users/sampleuser/Developer/Ejs/bin/config/");
		}

		// This defines the html pages
		_addHtmlPageInfo( "Your Solar System", "_default_", "Your Solar System", "/users/berry/timberlake/astronomy/YourSolarSystem/YourSolarSystem.html" );
		return true;
	}

	/**
	 * Builds the full application; if initialization reports failure, it returns in launcher mode
	 * and exits with status -1 otherwise.
	 */
	public static void main (String[] args) {
		if (!_common_initialization(args)) {
			if(OSPRuntime.isLauncherMode()) return;
			else System.exit(-1);
		}
		new YourSolarSystem(args);
	}

	/**
	 * Returns only the view component named "eclipticViewFrame" of a new model, so a host window
	 * can embed it; null when initialization fails.
	 */
	public static JComponent getModelPane(String[] args, JFrame frame) {
		if (!_common_initialization(args)) return null;
		String id = "eclipticViewFrame";
		// The same id is both the simulation name and the key of the component looked up in the
		// view.
		return (JComponent) (new YourSolarSystem(id, frame, null, null, args, true)._getView().getComponent(id));
	}

	/**
	 * Passes _hideT false, while the argument constructor below passes true; the flag goes
	 * unchanged to the simulation.
	 */
	public YourSolarSystem() { this( null, null, null, null,  null, false); }

	public YourSolarSystem(String[] args) { this( null, null, null, null, args, true); }

	public YourSolarSystem(String name, java.awt.Frame frame, java.net.URL codebase, LauncherApplet applet, String[] pars, boolean _hideT) {
		// Keeps control windows hidden while the simulation and view are built and the arguments
		// processed; the flag is cleared only at the end, so an exception in between leaves it
		// set.
		ControlWindow.setKeepHidden(true);
			__theArguments =  pars;
		__theApplet = applet;

		java.text.NumberFormat dfm = java.text.NumberFormat.getInstance();
		// Only a DecimalFormat exposes a separator; if it is not '.', the default FORMAT locale
		// becomes ROOT, so a locale that would print 0,5 prints 0.5.
		if (dfm instanceof java.text.DecimalFormat) {
			// The getter hands out a copy, so the point reaches the number formats through the default locale
			if (((java.text.DecimalFormat) dfm).getDecimalFormatSymbols().getDecimalSeparator()!='.') java.util.Locale.setDefault(java.util.Locale.Category.FORMAT, java.util.Locale.ROOT);
		}

		// Now build the simulation
		_simulation = new YourSolarSystemSimulation( this, name, frame, codebase, _hideT );
		// The simulation owns the view; this model keeps a typed reference so the interaction
		// methods can reach it.
		_view = (YourSolarSystemView) _simulation.getView();
		// Take the necessary actions with the arguments
		_simulation.processArguments(pars);
		// Re-enabled only after processArguments, so windows appear after the arguments have been
		// applied.
		ControlWindow.setKeepHidden(false);
	}

	public String _getClassEjsModel() { return _getEjsModel(); }
	public Set<String> _getClassEjsResources() { return _getEjsResources(); }
	public String _getClassModelDirectory() { return _getModelDirectory(); }
	public View _getView() { return _view; }
	public Simulation _getSimulation() { return _simulation; }

	/**
	 * This method must return the number of iterations that must be perform for each step (like frames_per_step but in the code)
	 */
	public int _getPreferredStepsPerDisplay() { return 1; }

	/**
	 * Reset all the variables of the model
	 */
	public void _resetModel() {
		// Every page flag returns to enabled, undoing earlier _setPageEnabled calls.
		_isEnabled_initialization1 = true;
		_isEnabled_initialization2 = true;
		_isEnabled_evolution1 = true;
		_isEnabled_constraints1 = true;
		year = 480.80;
		r1 = 0.69;
		r2 = 1.58;
		r3 = 4.69;
		t = 0.0;
		dt = 0.01;
		lonL = 0.0;
		measure = false;
		// nES fixes the length of the three arrays; _initialization1 writes indices 0 to 167, so
		// any smaller value makes those writes throw ArrayIndexOutOfBoundsException.
		nES = 168;
		// New arrays start as zeros and gain their values only when _initialization1 runs.
		lonES = new double[nES];
		latES = new double[nES];
		magES = new double[nES];
	}


	/*
	* Initialize all solvers at the start of each run
	*/
	public void _initializeSolvers() { }


	/**
	 * Initialize the values of all the variables
	 */
	public void _initializeModel() {
		// The break flag is cleared first and checked after each page, so a page that sets it
		// stops the pages after it and skips _initializeSolvers.
		__shouldBreak = false;
		if (_isEnabled_initialization1) _initialization1();
		// _initialization2 runs after _initialization1; it reads r1, r2 and r3, which _resetModel
		// has already set.
		if (__shouldBreak) return;
		if (_isEnabled_initialization2) _initialization2();
		if (__shouldBreak) return;
		_initializeSolvers();
	}


	/** Automatic reset of all solvers  */
	public void _automaticResetSolvers() { }


	/** Reset all solvers and rewind time to t = 0.
	  * This method is called only by reset events */
	public void _resetSolvers() { }


	/**
	 * Time evolution of the system
	 */
	public void _stepModel() {
		// The only evolution page advances t; every derived quantity is refreshed separately in
		// _updateModel.
		__shouldBreak = false;
		if (_isEnabled_evolution1) _evolution1();
		if (__shouldBreak) return;
	}


	/**
	 * Updates relations inside the model
	 */
	public void _updateModel() {
		// Recomputes positions, angles, distances, sun longitude, separation and elapsed time from
		// t and the current phases and radii.
		__shouldBreak = false;
		if (_isEnabled_constraints1) _constraints1();
		if (__shouldBreak) return;
	}


	/**
	 * Free the model resources
	 */
	public void _freeMemory() {
		// Set the ended flag in the simulation
		getSimulation().setEnded();
		// Drops the arrays; until _resetModel allocates them again, _initialization1 would throw
		// NullPointerException.
		lonES = null;
		latES = null;
		magES = null;
		System.gc();
	}



	// End of methods


	// ----- Model variables -----
	public double year=480.80, r1=0.69, r2=1.58, r3=4.69, t=0.0, dt=0.01, w1, x1, y1, lon1, w2, x2, y2, lon2, w3, x3, y3, lon3, lonS, phi1, phi2, phi3, x, y;
	/**
	 * ang1 to ang3 and dist1 to dist3 hold each body's direction and distance as seen from the
	 * observer; sep and time are also set only in _constraints1.
	 */
	public double ang1, ang2, ang3, dist1, dist2, dist3, lonL=0.0, sep, time;
	public boolean measure=false;
	/**
	 * Length of lonES, latES and magES, one slot per entry filled in _initialization1.
	 */
	public int nES=168;
	public double[] lonES, latES, magES;

	/**
	 * Each flag gates one page run by _initializeModel, _stepModel or _updateModel, and
	 * _setPageEnabled sets it by page id.
	 */
	private boolean _isEnabled_initialization1 = true;
	private boolean _isEnabled_initialization2 = true;
	private boolean _isEnabled_evolution1 = true;
	private boolean _isEnabled_constraints1 = true;

	static {
		try {
			// The two properties are set only when os.name starts with "mac"; any exception is
			// swallowed so class loading never fails here.
			if (System.getProperty("os.name", "").toLowerCase().startsWith("mac")) {
				System.setProperty("apple.laf.useScreenMenuBar", "true");
				System.setProperty("com.apple.mrj.application.apple.menu.about.name", "YourSolarSystem");
			}
		} catch (Exception exc) { }
		__translatorUtil = new TranslatorUtil();
		__htmlPagesMap = new HashMap<String,Set<HtmlPageInfo>>();
	}

	/**
	 * Page ids are compared one at a time; the four ids differ, so at most one flag changes per
	 * call.
	 */
	public void _setPageEnabled(String pageId, boolean isEnabled) {
		boolean found = false;
		if ("StarInit".equals(pageId)) { found = true; _isEnabled_initialization1 = isEnabled; }
		if ("FreqInit".equals(pageId)) { found = true; _isEnabled_initialization2 = isEnabled; }
		// The evolution page answers only to the id spelled exactly as written here.
		if ("SytemEvolve".equals(pageId)) { found = true; _isEnabled_evolution1 = isEnabled; }
		if ("SystemRelations".equals(pageId)) { found = true; _isEnabled_constraints1 = isEnabled; }
		// An unknown id changes nothing and only prints a warning.
		if (!found) System.out.println("_setPageEnabled() warning. Page not found: "+pageId); // do not translate
	}

	/** The initialization method */
	public void _initialization1() {

		// Fills all 168 slots of lonES with fixed values, each between about -3.0 and 3.0, which
		// lies inside the -π to π range of the drawing panel's x axis.
		lonES[0]=-0.94016775;
		lonES[1]=1.670401823;
		lonES[2]=1.748402281;
		lonES[3]=-1.50794211;
		lonES[4]=2.357056449;
		lonES[5]=0.769569016;
		lonES[6]=2.081173657;
		lonES[7]=1.671922877;
		lonES[8]=3.00217449;
		lonES[9]=-1.340931847;
		lonES[10]=2.2077726;
		lonES[11]=-1.448580866;
		lonES[12]=2.416646886;
		lonES[13]=2.423312948;
		lonES[14]=-1.313813589;
		lonES[15]=1.062833228;
		lonES[16]=1.65921017;
		lonES[17]=2.563386694;
		lonES[18]=-1.399013748;
		lonES[19]=2.264585462;
		lonES[20]=-1.477965891;
		lonES[21]=2.092260477;
		lonES[22]=2.181217979;
		lonES[23]=-0.310994738;
		lonES[24]=-1.45671375;
		lonES[25]=2.18524387;
		lonES[26]=-1.437490806;
		lonES[27]=0.74317546;
		lonES[28]=1.48224715;
		lonES[29]=-2.570504557;
		lonES[30]=2.403166722;
		lonES[31]=-2.973447576;
		lonES[32]=2.117839459;
		lonES[33]=2.068247426;
		lonES[34]=0.456221204;
		lonES[35]=-0.045091986;
		lonES[36]=1.732364092;
		lonES[37]=2.937993684;
		lonES[38]=1.647597144;
		lonES[39]=2.838467347;
		lonES[40]=1.993665292;
		lonES[41]=-1.412784798;
		lonES[42]=1.614036414;
		lonES[43]=-0.205382501;
		lonES[44]=-1.549059255;
		lonES[45]=-2.020837041;
		lonES[46]=-0.550157299;
		lonES[47]=1.632414406;
		lonES[48]=1.812428005;
		lonES[49]=-1.255322536;
		lonES[50]=2.954392898;
		lonES[51]=1.675297439;
		lonES[52]=1.665294371;
		lonES[53]=2.670033265;
		lonES[54]=1.607135158;
		lonES[55]=-1.958111393;
		lonES[56]=1.507481708;
		lonES[57]=2.467477562;
		lonES[58]=-0.773534163;
		lonES[59]=2.906812293;
		lonES[60]=-0.688231341;
		lonES[61]=1.826747742;
		lonES[62]=-2.309858385;
		lonES[63]=1.482160507;
		lonES[64]=-2.348785902;
		lonES[65]=-2.168698489;
		lonES[66]=-1.766436364;
		lonES[67]=0.368728278;
		lonES[68]=-1.058270542;
		lonES[69]=2.256934671;
		lonES[70]=1.332763607;
		lonES[71]=1.548779132;
		lonES[72]=-1.72970102;
		lonES[73]=1.490842096;
		lonES[74]=1.894431635;
		lonES[75]=-1.18615609;
		lonES[76]=2.043085339;
		lonES[77]=-1.218048156;
		lonES[78]=1.311890453;
		lonES[79]=1.92401456;
		lonES[80]=1.958267184;
		lonES[81]=1.393096974;
		lonES[82]=-2.517584448;
		lonES[83]=1.354632443;
		lonES[84]=0.636304887;
		lonES[85]=-1.194940593;
		lonES[86]=-1.479771165;
		lonES[87]=1.460544953;
		lonES[88]=2.725481109;
		lonES[89]=2.049519567;
		lonES[90]=1.720983386;
		lonES[91]=-1.630765589;
		lonES[92]=-1.663329963;
		lonES[93]=-1.894020329;
		lonES[94]=2.354752734;
		lonES[95]=-2.615010762;
		lonES[96]=2.038719823;
		lonES[97]=1.287151489;
		lonES[98]=1.336029808;
		lonES[99]=-1.744259006;
		lonES[100]=-1.047066585;
		lonES[101]=0.976555611;
		lonES[102]=-2.581432918;
		lonES[103]=-1.441203478;
		lonES[104]=-1.9759836;
		lonES[105]=1.780765842;
		lonES[106]=-0.592888261;
		lonES[107]=2.279893728;
		lonES[108]=2.941563771;
		lonES[109]=0.638878117;
		lonES[110]=2.75527811;
		lonES[111]=-2.611269952;
		lonES[112]=-2.852270707;
		lonES[113]=-2.455764991;
		lonES[114]=-0.657333915;
		lonES[115]=-1.924062364;
		lonES[116]=-1.924061502;
		lonES[117]=-1.337609183;
		lonES[118]=0.465089293;
		lonES[119]=-1.101717285;
		lonES[120]=1.933317545;
		lonES[121]=-2.575503166;
		lonES[122]=-2.995293582;
		lonES[123]=-0.159806733;
		lonES[124]=1.575102997;
		lonES[125]=-1.569800262;
		lonES[126]=-2.815506637;
		lonES[127]=2.968102168;
		lonES[128]=2.165272186;
		lonES[129]=0.404338296;
		lonES[130]=2.033132576;
		lonES[131]=-0.643343773;
		lonES[132]=2.054218924;
		lonES[133]=1.268292423;
		lonES[134]=0.241701418;
		lonES[135]=-2.301084908;
		lonES[136]=-1.386598511;
		lonES[137]=0.961438465;
		lonES[138]=-1.146291813;
		lonES[139]=0.11369456;
		lonES[140]=1.471676676;
		lonES[141]=-0.958375548;
		lonES[142]=-0.739189153;
		lonES[143]=-1.376040586;
		lonES[144]=-1.569230945;
		lonES[145]=0.490697286;
		lonES[146]=-0.980307372;
		lonES[147]=-1.42869263;
		lonES[148]=-0.380717093;
		lonES[149]=1.158240215;
		lonES[150]=2.232707343;
		lonES[151]=-0.249734127;
		lonES[152]=-0.530670035;
		lonES[153]=-2.734120638;
		lonES[154]=-1.131009662;
		lonES[155]=-0.771881391;
		lonES[156]=1.652182391;
		lonES[157]=2.804105297;
		lonES[158]=-2.465013388;
		lonES[159]=1.016193916;
		lonES[160]=0.097983529;
		lonES[161]=-2.1432595;
		lonES[162]=-2.435604893;
		lonES[163]=-1.083517358;
		lonES[164]=2.718635127;
		lonES[165]=0.010918923;
		lonES[166]=1.030808106;
		lonES[167]=1.888070874;






		// latES gets 168 fixed values that rise steadily from about -0.58 at index 0 to about 0.56
		// at index 167.
		latES[0]=-0.579488438;
		latES[1]=-0.577869587;
		latES[2]=-0.577561011;
		latES[3]=-0.577193051;
		latES[4]=-0.574968629;
		latES[5]=-0.57444681;
		latES[6]=-0.573017521;
		latES[7]=-0.563131662;
		latES[8]=-0.55150219;
		latES[9]=-0.543195873;
		latES[10]=-0.524051173;
		latES[11]=-0.509638115;
		latES[12]=-0.505785375;
		latES[13]=-0.493370373;
		latES[14]=-0.486278851;
		latES[15]=-0.484390587;
		latES[16]=-0.463568781;
		latES[17]=-0.454067667;
		latES[18]=-0.445639518;
		latES[19]=-0.445285599;
		latES[20]=-0.441451536;
		latES[21]=-0.44060702;
		latES[22]=-0.437137053;
		latES[23]=-0.43311927;
		latES[24]=-0.427716515;
		latES[25]=-0.419426599;
		latES[26]=-0.411079549;
		latES[27]=-0.40230503;
		latES[28]=-0.395277086;
		latES[29]=-0.390647182;
		latES[30]=-0.385366879;
		latES[31]=-0.380446803;
		latES[32]=-0.373952246;
		latES[33]=-0.370779451;
		latES[34]=-0.368886855;
		latES[35]=-0.362743558;
		latES[36]=-0.352269448;
		latES[37]=-0.343366968;
		latES[38]=-0.342871491;
		latES[39]=-0.314937875;
		latES[40]=-0.304470653;
		latES[41]=-0.293495339;
		latES[42]=-0.291719705;
		latES[43]=-0.281318044;
		latES[44]=-0.279726756;
		latES[45]=-0.279595032;
		latES[46]=-0.278147035;
		latES[47]=-0.273045519;
		latES[48]=-0.269186873;
		latES[49]=-0.268502175;
		latES[50]=-0.253086999;
		latES[51]=-0.244491194;
		latES[52]=-0.240655482;
		latES[53]=-0.239856943;
		latES[54]=-0.237754712;
		latES[55]=-0.235395221;
		latES[56]=-0.233488306;
		latES[57]=-0.227759771;
		latES[58]=-0.219660821;
		latES[59]=-0.212867317;
		latES[60]=-0.209371179;
		latES[61]=-0.20487728;
		latES[62]=-0.193799618;
		latES[63]=-0.19289182;
		latES[64]=-0.191455149;
		latES[65]=-0.179551467;
		latES[66]=-0.176351322;
		latES[67]=-0.142965227;
		latES[68]=-0.138925216;
		latES[69]=-0.133420405;
		latES[70]=-0.12529896;
		latES[71]=-0.122020811;
		latES[72]=-0.117680694;
		latES[73]=-0.112962008;
		latES[74]=-0.106822458;
		latES[75]=-0.101901499;
		latES[76]=-0.095565209;
		latES[77]=-0.095424071;
		latES[78]=-0.088820442;
		latES[79]=-0.079759495;
		latES[80]=-0.070465712;
		latES[81]=-0.069011052;
		latES[82]=-0.065578097;
		latES[83]=-0.060205134;
		latES[84]=-0.04540537;
		latES[85]=-0.044807597;
		latES[86]=-0.038321464;
		latES[87]=-0.037273617;
		latES[88]=-0.035858634;
		latES[89]=-0.034663342;
		latES[90]=-0.032172983;
		latES[91]=-0.015502575;
		latES[92]=-0.014313509;
		latES[93]=-0.003115357;
		latES[94]=0.005814194;
		latES[95]=0.008112539;
		latES[96]=0.017585872;
		latES[97]=0.025082093;
		latES[98]=0.028993133;
		latES[99]=0.036127357;
		latES[100]=0.070699724;
		latES[101]=0.080086416;
		latES[102]=0.084925946;
		latES[103]=0.093988933;
		latES[104]=0.116659119;
		latES[105]=0.125628864;
		latES[106]=0.148131885;
		latES[107]=0.148278759;
		latES[108]=0.150332809;
		latES[109]=0.150362161;
		latES[110]=0.150736954;
		latES[111]=0.153850446;
		latES[112]=0.168845701;
		latES[113]=0.169565153;
		latES[114]=0.173925759;
		latES[115]=0.176205876;
		latES[116]=0.176211043;
		latES[117]=0.182465686;
		latES[118]=0.186083118;
		latES[119]=0.197806825;
		latES[120]=0.1988138;
		latES[121]=0.207082478;
		latES[122]=0.214095477;
		latES[123]=0.219908766;
		latES[124]=0.238507491;
		latES[125]=0.240388261;
		latES[126]=0.250166471;
		latES[127]=0.282831104;
		latES[128]=0.283408268;
		latES[129]=0.285196177;
		latES[130]=0.286926753;
		latES[131]=0.293225507;
		latES[132]=0.300913571;
		latES[133]=0.306581129;
		latES[134]=0.30856615;
		latES[135]=0.313530089;
		latES[136]=0.319111559;
		latES[137]=0.326861271;
		latES[138]=0.333614092;
		latES[139]=0.338698398;
		latES[140]=0.356665299;
		latES[141]=0.359095191;
		latES[142]=0.359199992;
		latES[143]=0.365548652;
		latES[144]=0.375389878;
		latES[145]=0.38571442;
		latES[146]=0.391451486;
		latES[147]=0.399058612;
		latES[148]=0.424997244;
		latES[149]=0.433138008;
		latES[150]=0.445198687;
		latES[151]=0.448209721;
		latES[152]=0.45279853;
		latES[153]=0.456618542;
		latES[154]=0.47650446;
		latES[155]=0.485308978;
		latES[156]=0.487638471;
		latES[157]=0.490039635;
		latES[158]=0.506109312;
		latES[159]=0.511441481;
		latES[160]=0.512899687;
		latES[161]=0.516183242;
		latES[162]=0.521597787;
		latES[163]=0.525787178;
		latES[164]=0.53645049;
		latES[165]=0.54350313;
		latES[166]=0.545303528;
		latES[167]=0.555645522;



		// magES gets 168 small positive values, between about 0.006 and 0.021.
		magES[0]=0.007481243;
		magES[1]=0.006569245;
		magES[2]=0.007045569;
		magES[3]=0.010065016;
		magES[4]=0.008548299;
		magES[5]=0.011197967;
		magES[6]=0.006417737;
		magES[7]=0.00773482;
		magES[8]=0.006145575;
		magES[9]=0.019215789;
		magES[10]=0.00929118;
		magES[11]=0.007943857;
		magES[12]=0.007260139;
		magES[13]=0.006417737;
		magES[14]=0.007891074;
		magES[15]=0.007092697;
		magES[16]=0.007481243;
		magES[17]=0.007996993;
		magES[18]=0.006525596;
		magES[19]=0.009260261;
		magES[20]=0.010098622;
		magES[21]=0.00650388;
		magES[22]=0.008185784;
		magES[23]=0.006228064;
		magES[24]=0.011348273;
		magES[25]=0.007045569;
		magES[26]=0.009510524;
		magES[27]=0.007333104;
		magES[28]=0.006207339;
		magES[29]=0.010337027;
		magES[30]=0.010065016;
		magES[31]=0.007092697;
		magES[32]=0.006837341;
		magES[33]=0.007917422;
		magES[34]=0.01358635;
		magES[35]=0.01013234;
		magES[36]=0.006591179;
		magES[37]=0.007357589;
		magES[38]=0.010723085;
		magES[39]=0.008268052;
		magES[40]=0.006417737;
		magES[41]=0.011577524;
		magES[42]=0.00728438;
		magES[43]=0.006332735;
		magES[44]=0.016929634;
		magES[45]=0.017620546;
		magES[46]=0.007260139;
		magES[47]=0.008956674;
		magES[48]=0.007163979;
		magES[49]=0.006906058;
		magES[50]=0.008435078;
		magES[51]=0.008158543;
		magES[52]=0.01161618;
		magES[53]=0.007357589;
		magES[54]=0.00686017;
		magES[55]=0.007606975;
		magES[56]=0.007092697;
		magES[57]=0.00672433;
		magES[58]=0.008605478;
		magES[59]=0.007481243;
		magES[60]=0.006290658;
		magES[61]=0.009322203;
		magES[62]=0.006482237;
		magES[63]=0.010794812;
		magES[64]=0.007092697;
		magES[65]=0.006186682;
		magES[66]=0.006525596;
		magES[67]=0.00672433;
		magES[68]=0.006290658;
		magES[69]=0.00667965;
		magES[70]=0.008407008;
		magES[71]=0.007382155;
		magES[72]=0.010510754;
		magES[73]=0.008131393;
		magES[74]=0.007812557;
		magES[75]=0.006439165;
		magES[76]=0.007632374;
		magES[77]=0.015065373;
		magES[78]=0.006613186;
		magES[79]=0.014522981;
		magES[80]=0.007632374;
		magES[81]=0.006952252;
		magES[82]=0.006186682;
		magES[83]=0.010200114;
		magES[84]=0.007683427;
		magES[85]=0.006166094;
		magES[86]=0.007357589;
		magES[87]=0.007838642;
		magES[88]=0.014426483;
		magES[89]=0.009229445;
		magES[90]=0.00672433;
		magES[91]=0.006701953;
		magES[92]=0.007657858;
		magES[93]=0.006166094;
		magES[94]=0.007996993;
		magES[95]=0.012752563;
		magES[96]=0.008351147;
		magES[97]=0.007632374;
		magES[98]=0.006207339;
		magES[99]=0.007406803;
		magES[100]=0.007683427;
		magES[101]=0.007163979;
		magES[102]=0.006186682;
		magES[103]=0.011538996;
		magES[104]=0.013677228;
		magES[105]=0.008897161;
		magES[106]=0.008295658;
		magES[107]=0.008379031;
		magES[108]=0.006482237;
		magES[109]=0.007581661;
		magES[110]=0.00650388;
		magES[111]=0.008379031;
		magES[112]=0.006569245;
		magES[113]=0.007406803;
		magES[114]=0.010268342;
		magES[115]=0.010337027;
		magES[116]=0.007657858;
		magES[117]=0.008158543;
		magES[118]=0.007456347;
		magES[119]=0.00773482;
		magES[120]=0.008519852;
		magES[121]=0.00635388;
		magES[122]=0.009800162;
		magES[123]=0.007786558;
		magES[124]=0.006569245;
		magES[125]=0.008351147;
		magES[126]=0.008519852;
		magES[127]=0.007786558;
		magES[128]=0.006166094;
		magES[129]=0.006166094;
		magES[130]=0.006791911;
		magES[131]=0.006417737;
		magES[132]=0.008023694;
		magES[133]=0.00635388;
		magES[134]=0.006439165;
		magES[135]=0.007045569;
		magES[136]=0.006952252;
		magES[137]=0.006814588;
		magES[138]=0.007632374;
		magES[139]=0.008720986;
		magES[140]=0.006746782;
		magES[141]=0.006460665;
		magES[142]=0.007357589;
		magES[143]=0.007382155;
		magES[144]=0.010616389;
		magES[145]=0.009016585;
		magES[146]=0.009865715;
		magES[147]=0.019473715;
		magES[148]=0.00672433;
		magES[149]=0.006525596;
		magES[150]=0.008268052;
		magES[151]=0.010065016;
		magES[152]=0.010065016;
		magES[153]=0.006269724;
		magES[154]=0.007333104;
		magES[155]=0.009415892;
		magES[156]=0.007943857;
		magES[157]=0.008185784;
		magES[158]=0.007235979;
		magES[159]=0.015472521;
		magES[160]=0.006269724;
		magES[161]=0.007022123;
		magES[162]=0.006332735;
		magES[163]=0.011012881;
		magES[164]=0.020268452;
		magES[165]=0.008926868;
		magES[166]=0.008077364;
		magES[167]=0.006883076;


	}











	/** The initialization method */
	public void _initialization2() {

		// Angular rate is r^-1.5, so the observer at radius 1 would move at rate 1, matching x =
		// cos t below; r1 = 0.69 gives w1 ≈ 1.745, r2 = 1.58 gives w2 ≈ 0.504 and r3 = 4.69 gives
		// w3 ≈ 0.0985.
		w1 = 1.0 / Math.pow(r1,1.5);
		w2 = 1.0 / Math.pow(r2,1.5);
		w3 = 1.0 / Math.pow(r3,1.5);
		// Math.random is in [0, 1), so each starting phase is in [-π, π) and differs on every run.
		phi1 = (Math.random()*2.0*Math.PI) - Math.PI;
		phi2 = (Math.random()*2.0*Math.PI) - Math.PI;
		phi3 = (Math.random()*2.0*Math.PI) - Math.PI;


		// Holds the sun longitude until _constraints1 first replaces it.
		lonS=Math.PI;



	}








	/** The evolution method */
	public void _evolution1() {


		// One step adds dt = 0.01, so the observer completes a circle after 2π/0.01, about 628
		// steps.
		t = t + dt;



	}








	/** The relations method */
	public void _constraints1() {

		// Longitude grows linearly with t and is never wrapped; cos and sin below absorb values
		// past ±π, and negative t from stepBack.
		lon1 = phi1+w1*t;
		lon2 = phi2+w2*t;
		lon3 = phi3+w3*t;


		// Each body sits on a circle of its own radius around the origin.
		x1 = r1 * Math.cos(lon1);
		y1 = r1 * Math.sin(lon1);

		x2 = r2 * Math.cos(lon2);
		y2 = r2 * Math.sin(lon2);

		x3 = r3 * Math.cos(lon3);
		y3 = r3 * Math.sin(lon3);

		// The observer moves on the unit circle at angle t.
		x = Math.cos(t);
		y = Math.sin(t);

		// atan2 gives the direction from the observer to each body in (-π, π]; the panel draws its
		// negation.
		ang1 = Math.atan2((y1-y),(x1-x));
		ang2 = Math.atan2((y2-y),(x2-x));
		ang3 = Math.atan2((y3-y),(x3-x));

		// The distance is never below |r - 1|, reached when a body and the observer line up on the
		// same side of the origin.
		dist1 = Math.sqrt((x1-x)*(x1-x)+(y1-y)*(y1-y));
		dist2 = Math.sqrt((x2-x)*(x2-x)+(y2-y)*(y2-y));
		dist3 = Math.sqrt((x3-x)*(x3-x)+(y3-y)*(y3-y));


		// Direction from the observer to the origin, opposite the observer's own angle; at t = π/2
		// the observer is at (0, 1), so lonS = atan2(-1, -0) = -π/2.
		lonS = Math.atan2(-y,-x);


		// lonL is compared with the sun's drawn position -lonS, so their gap is |lonS + lonL| in
		// radians, folded to 180 degrees or less; lonS = 3π/4 with lonL = π/2 gives 225, folded to
		// 135.
		if (Math.abs(lonS+lonL)>Math.PI) {
		  sep = 360.0 - 180.0*Math.abs(lonS+lonL)/Math.PI;
		} else {
		  sep = 180.0*Math.abs(lonS+lonL)/Math.PI;
		}


		// One observer circle (t = 2π) equals one year; t = π gives 0.5 × 480.80 = 240.4.
		time = 0.5*year*t/Math.PI;

	}



	/**
	 * Moves t back by one dt; positions and angles follow only when _constraints1 runs again.
	 */
	public void stepBack() {
		t = t - dt;



	}


	/** This is a method for interaction */
	public double _method_for_eclipticViewDrawingPanel_minimumX() {

		// With maximumX below, the panel spans -π to π, the range of the negated atan2 angles.
		return -Math.PI;
	}




	/** This is a method for interaction */
	public double _method_for_eclipticViewDrawingPanel_maximumX() {

		return Math.PI;
	}




	/** This is a method for interaction */
	public double _method_for_planet1_x() {

		// Drawn at the negated direction, as for every body and the sun.
		return -ang1;
	}




	/** This is a method for interaction */
	public double _method_for_planet2_x() {

		return -ang2;
	}




	/** This is a method for interaction */
	public double _method_for_planet2_sizex() {

		// Scales the marker by |1 - r2| / dist2, so it is 0.03 at closest approach and about 0.03
		// × 0.58 / 2.58 ≈ 0.0067 at the far side; the floor on dist2 keeps the size at most 0.03.
		return 0.03*Math.abs(1.0-r2)/dist2;
	}




	/** This is a method for interaction */
	public double _method_for_planet2_sizey() {

		return 0.03*Math.abs(1.0-r2)/dist2;
	}




	/** This is a method for interaction */
	public double _method_for_planet3_x() {

		return -ang3;
	}




	/** This is a method for interaction */
	public double _method_for_planet3_sizex() {

		// The same scaling with factor 0.02: 0.02 at closest approach, about 0.02 × 3.69 / 5.69 ≈
		// 0.013 at the far side.
		return 0.02*Math.abs(1.0-r3)/dist3;
	}




	/** This is a method for interaction */
	public double _method_for_planet3_sizey() {

		return 0.02*Math.abs(1.0-r3)/dist3;
	}




	/** This is a method for interaction */
	public double _method_for_eclipticSun_x() {

		// The sun marker and its line share this negated longitude, so they always sit at the same
		// x.
		return -lonS;
	}




	/** This is a method for interaction */
	public double _method_for_lineS_x() {

		return -lonS;
	}




	/** This is a method for interaction */
	public void _method_for_playPauseButton_actionOn() {

		// Play, pause, step and reset buttons delegate to the inherited _play, _pause, _step and
		// _reset.
		_play();
	}




	/** This is a method for interaction */
	public void _method_for_playPauseButton_actionOff() {

		_pause();
	}




	/** This is a method for interaction */
	public void _method_for_stepButton_action() {

		_step();
	}




	/** This is a method for interaction */
	public void _method_for_stepBackButton_action() {

		// Step back uses this model's own stepBack.
		stepBack();
	}




	/** This is a method for interaction */
	public void _method_for_resetButton_action() {

		_reset();
	}







}
