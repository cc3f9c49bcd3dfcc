/*
 * Embeds the YourSolarSystem model in an applet. A static block switches off several OSP tools
 * when the class loads. init registers resource search paths and an HTML info page. It then builds
 * the model, either placed in the parent frame's "eclipticViewFrame" or on its own, caches the
 * model's simulation and view, and starts the simulation. Reset, initialize and stop all forward
 * to the model.
 */
package users.berry.timberlake.astronomy.YourSolarSystem_pkg;

/**
 * Your Solar System
 */
public class YourSolarSystemApplet extends org.colos.ejs.library.LauncherApplet  {
	/**
	 * The constructor
	 */
	public YourSolarSystemApplet() { 
	}

	static { // disable OSP launcher things
		// Runs once when the class loads, so these flags are set before any init call creates a
		// model.
		org.opensourcephysics.display.OSPRuntime.loadTranslatorTool = false;
		org.opensourcephysics.display.OSPRuntime.loadVideoTool = false;
		org.opensourcephysics.display.OSPRuntime.loadDataTool = false;
		org.opensourcephysics.display.OSPRuntime.loadFourierTool = false;
		org.opensourcephysics.display.OSPRuntime.loadExportTool = false;
   }

  /**
   * Initializes the applet and simulation
   */
  public void init() {
    super.init();
    // Three search paths let resources resolve inside the jar, relative to the code base, or
    // relative to the working directory.
    org.opensourcephysics.tools.ResourceLoader.addAppletSearchPath("/users/berry/timberlake/astronomy/");
		org.opensourcephysics.tools.ResourceLoader.addSearchPath(getCodeBase()+"users/berry/timberlake/astronomy/");
		org.opensourcephysics.tools.ResourceLoader.addSearchPath("users/berry/timberlake/astronomy/");
    YourSolarSystem._addHtmlPageInfo("Your Solar System","_default_","Your Solar System","/users/berry/timberlake/astronomy/YourSolarSystem/YourSolarSystem.html");
    // A parent frame gets the main window name and the frame; otherwise both arguments are null.
    if (getParentFrame()!=null) {
      _model = new YourSolarSystem("eclipticViewFrame", getParentFrame(), getCodeBase(), this, null, true);
			_simulation = _model._getSimulation();
			_view =_model._getView();	
    }
    else {
      _model = new YourSolarSystem(null, null, getCodeBase(), this, null, true);
			_simulation = _model._getSimulation();
			_view =_model._getView();	
    }
 		// Runs after either branch has filled _simulation, so it starts whichever model was built.
 		_simulation.initEmersion();
  }
  
  /**
   * Resets the simulation
   */
  public void _reset() {
    _model._reset();
  }

  /**
   * Initializes the simulation
   */
  public void _initialize() {
    _model._initialize();
  }
  
  public void stop() {
   // Reaches the simulation through getSimulation() rather than the cached _simulation field.
   _model.getSimulation().onExit();
  }

}
