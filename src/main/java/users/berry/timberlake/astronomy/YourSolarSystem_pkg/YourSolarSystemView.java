package users.berry.timberlake.astronomy.YourSolarSystem_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.displayejs.ControlParticleSet;
import org.colos.ejs.library.control.drawing2d.ControlSegment2D;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.displayejs.ElementSet;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementSegment;
import org.opensourcephysics.drawing2d.ElementShape;

/**
 * Binds the model's variables to the interface elements. Each variable has a
 * __<name>_canBeChanged__ flag: while it is false, propagateValues() leaves that element's value
 * alone, so a value the user is editing is not overwritten by the model. read(name) and reset()
 * set the flag back to true.
 */
class YourSolarSystemView extends EjsControl implements View {
  private YourSolarSystemSimulation _simulation;
  private YourSolarSystem _model;

  // Generated Variables

  public Component                   eclipticViewFrame;
  public DrawingPanel2D              eclipticViewDrawingPanel;
  public ElementSet                  eclipticStars;
  public InteractiveParticle         planet1;
  public InteractiveParticle         planet2;
  public InteractiveParticle         planet3;
  public InteractiveParticle         eclipticSun;
  public ElementSegment              lineL;
  public ElementSegment              lineS;
  public ElementShape                blockL;
  public JPanel                      controlPanel;
  public JPanel                      buttonsPanel;
  public JButton                     playPauseButton;
  public JButton                     stepButton;
  public JButton                     stepBackButton;
  public JButton                     resetButton;
  public JPanel                      timePanel;
  public JLabel                      timeLabel;
  public JTextField                  timeValue;
  public JPanel                      dtPanel;
  public JLabel                      dtLabel;
  public JSliderDouble               dtSlider;
  public JPanel                      measurePanel;
  public JCheckBox                   measureBox;
  public JPanel                      sepPanel;
  public JLabel                      sepLabel;
  public JTextField                  sepValue;

  // Internal variables
  private boolean __year_canBeChanged__ = true, __r1_canBeChanged__ = true, __r2_canBeChanged__ = true,
     __r3_canBeChanged__ = true, __t_canBeChanged__ = true, __dt_canBeChanged__ = true,
     __w1_canBeChanged__ = true, __x1_canBeChanged__ = true, __y1_canBeChanged__ = true,
     __lon1_canBeChanged__ = true, __w2_canBeChanged__ = true, __x2_canBeChanged__ = true,
     __y2_canBeChanged__ = true, __lon2_canBeChanged__ = true, __w3_canBeChanged__ = true,
     __x3_canBeChanged__ = true, __y3_canBeChanged__ = true, __lon3_canBeChanged__ = true,
     __lonS_canBeChanged__ = true, __phi1_canBeChanged__ = true, __phi2_canBeChanged__ = true,
     __phi3_canBeChanged__ = true, __x_canBeChanged__ = true, __y_canBeChanged__ = true,
     __ang1_canBeChanged__ = true, __ang2_canBeChanged__ = true, __ang3_canBeChanged__ = true,
     __dist1_canBeChanged__ = true, __dist2_canBeChanged__ = true, __dist3_canBeChanged__ = true,
     __lonL_canBeChanged__ = true, __sep_canBeChanged__ = true, __time_canBeChanged__ = true,
     __measure_canBeChanged__ = true, __nES_canBeChanged__ = true, __lonES_canBeChanged__ = true,
     __latES_canBeChanged__ = true, __magES_canBeChanged__ = true;

  // Constructor

  public YourSolarSystemView(YourSolarSystemSimulation sim, String _replaceName, Frame _frame)
  {
    super(sim, _replaceName, _frame);

    _simulation = sim;
    // The cast assumes the simulation's model is a YourSolarSystem. Any other model type fails
    // here with a ClassCastException before any element exists.
    _model= (YourSolarSystem) _simulation.getModel();
    // The model keeps a reference back to this view. It is assigned before _resetModel() and
    // initialize() run, so model code called from them can already reach the view.
    _model._view = this;
    // Registers the simulation and model under the names used in element property strings.
    // Properties such as "_model._method_for_planet1_x()" and "updateAfterModelAction()" resolve
    // against these targets, so the names must match exactly.
    this.addTarget("_simulation",_simulation);
    this.addTarget("_model",_model);

    // The model is reset before the first update(), so the values pushed to the interface are its
    // initial state rather than default field values.
    _model._resetModel();

    initialize();
    // Turned off during construction. Otherwise the setup updates below would call back into the
    // simulation before the controls exist.
    setUpdateSimulation(false); // do not call simulation.update() in Java simulations
    try {
      // If the "jnlp.codebase" property is unset, new URL(null) throws. The empty catch then
      // leaves the codebase unset, which is the normal case outside a JNLP launch.
      this.setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
    } catch (Exception exc) {
    }
    // This first update() runs before createControl(), so it only moves model values into the
    // control's variables. Elements created afterwards pick up those values.
    update();

    // Swing components must be built on the event dispatch thread. If the constructor is already
    // on it, createControl() is called directly, because invokeAndWait from that thread would
    // throw.
    if (SwingUtilities.isEventDispatchThread()) this.createControl();
    else {
      try {
        // invokeAndWait blocks until createControl() finishes, so the element fields are filled
        // before the update() below. If it fails or is interrupted, the trace is printed and
        // construction goes on with some elements possibly missing.
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run()
            {
              YourSolarSystemView.this.createControl();
            }
          });
      } catch (InvocationTargetException exc) {
        exc.printStackTrace();
      } catch (InterruptedException ie) {
        ie.printStackTrace();
      }

    }
    // Must come after createControl(), since the menu entries refer to elements that only exist
    // once they are built.
    addElementsMenuEntries();
    // This second update() pushes the model values into the newly created elements.
    update();
    // From here on, user actions on the interface also update the simulation.
    setUpdateSimulation(true); // update simulation on interface actions

    // Each listener routes a change of the named variable through apply(name), which ends in
    // read(name) below. A variable without a listener here is never copied back into the model.
    // The names must match the ones tested in read, propagateValues and blockVariable.
    addListener("year","apply(\"year\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("r1","apply(\"r1\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("r2","apply(\"r2\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("r3","apply(\"r3\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("t","apply(\"t\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("dt","apply(\"dt\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("w1","apply(\"w1\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("x1","apply(\"x1\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("y1","apply(\"y1\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("lon1","apply(\"lon1\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("w2","apply(\"w2\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("x2","apply(\"x2\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("y2","apply(\"y2\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("lon2","apply(\"lon2\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("w3","apply(\"w3\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("x3","apply(\"x3\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("y3","apply(\"y3\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("lon3","apply(\"lon3\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("lonS","apply(\"lonS\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("phi1","apply(\"phi1\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("phi2","apply(\"phi2\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("phi3","apply(\"phi3\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("x","apply(\"x\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("y","apply(\"y\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("ang1","apply(\"ang1\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("ang2","apply(\"ang2\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("ang3","apply(\"ang3\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("dist1","apply(\"dist1\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("dist2","apply(\"dist2\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("dist3","apply(\"dist3\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("lonL","apply(\"lonL\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("sep","apply(\"sep\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("time","apply(\"time\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("measure","apply(\"measure\")"); //$NON-NLS-1$ //$NON-NLS-2$
    // nES is only an integer count. The star arrays below are registered separately so that edits
    // to their elements also reach the model.
    addListener("nES","apply(\"nES\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("lonES","apply(\"lonES\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("latES","apply(\"latES\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("magES","apply(\"magES\")"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  /**
   * Reads data from the interface and into the simulation
   */

  public void read(){
  }


  /**
   * Copies one named interface variable into the matching model field, then clears its block so
   * propagateValues() can write it again. A name that matches no branch does nothing. Since "x"
   * and "x1" are separate names compared with equals(), there is no prefix overlap.
   */
  public void read(String _name){
    if("year".equals(_name)) { //$NON-NLS-1$
      _model.year= getDouble("year"); //$NON-NLS-1$
      __year_canBeChanged__ = true;
    }
    if("r1".equals(_name)) { //$NON-NLS-1$
      _model.r1= getDouble("r1"); //$NON-NLS-1$
      __r1_canBeChanged__ = true;
    }
    if("r2".equals(_name)) { //$NON-NLS-1$
      _model.r2= getDouble("r2"); //$NON-NLS-1$
      __r2_canBeChanged__ = true;
    }
    if("r3".equals(_name)) { //$NON-NLS-1$
      _model.r3= getDouble("r3"); //$NON-NLS-1$
      __r3_canBeChanged__ = true;
    }
    if("t".equals(_name)) { //$NON-NLS-1$
      _model.t= getDouble("t"); //$NON-NLS-1$
      __t_canBeChanged__ = true;
    }
    if("dt".equals(_name)) { //$NON-NLS-1$
      _model.dt= getDouble("dt"); //$NON-NLS-1$
      __dt_canBeChanged__ = true;
    }
    if("w1".equals(_name)) { //$NON-NLS-1$
      _model.w1= getDouble("w1"); //$NON-NLS-1$
      __w1_canBeChanged__ = true;
    }
    if("x1".equals(_name)) { //$NON-NLS-1$
      _model.x1= getDouble("x1"); //$NON-NLS-1$
      __x1_canBeChanged__ = true;
    }
    if("y1".equals(_name)) { //$NON-NLS-1$
      _model.y1= getDouble("y1"); //$NON-NLS-1$
      __y1_canBeChanged__ = true;
    }
    if("lon1".equals(_name)) { //$NON-NLS-1$
      _model.lon1= getDouble("lon1"); //$NON-NLS-1$
      __lon1_canBeChanged__ = true;
    }
    if("w2".equals(_name)) { //$NON-NLS-1$
      _model.w2= getDouble("w2"); //$NON-NLS-1$
      __w2_canBeChanged__ = true;
    }
    if("x2".equals(_name)) { //$NON-NLS-1$
      _model.x2= getDouble("x2"); //$NON-NLS-1$
      __x2_canBeChanged__ = true;
    }
    if("y2".equals(_name)) { //$NON-NLS-1$
      _model.y2= getDouble("y2"); //$NON-NLS-1$
      __y2_canBeChanged__ = true;
    }
    if("lon2".equals(_name)) { //$NON-NLS-1$
      _model.lon2= getDouble("lon2"); //$NON-NLS-1$
      __lon2_canBeChanged__ = true;
    }
    if("w3".equals(_name)) { //$NON-NLS-1$
      _model.w3= getDouble("w3"); //$NON-NLS-1$
      __w3_canBeChanged__ = true;
    }
    if("x3".equals(_name)) { //$NON-NLS-1$
      _model.x3= getDouble("x3"); //$NON-NLS-1$
      __x3_canBeChanged__ = true;
    }
    if("y3".equals(_name)) { //$NON-NLS-1$
      _model.y3= getDouble("y3"); //$NON-NLS-1$
      __y3_canBeChanged__ = true;
    }
    if("lon3".equals(_name)) { //$NON-NLS-1$
      _model.lon3= getDouble("lon3"); //$NON-NLS-1$
      __lon3_canBeChanged__ = true;
    }
    if("lonS".equals(_name)) { //$NON-NLS-1$
      _model.lonS= getDouble("lonS"); //$NON-NLS-1$
      __lonS_canBeChanged__ = true;
    }
    if("phi1".equals(_name)) { //$NON-NLS-1$
      _model.phi1= getDouble("phi1"); //$NON-NLS-1$
      __phi1_canBeChanged__ = true;
    }
    if("phi2".equals(_name)) { //$NON-NLS-1$
      _model.phi2= getDouble("phi2"); //$NON-NLS-1$
      __phi2_canBeChanged__ = true;
    }
    if("phi3".equals(_name)) { //$NON-NLS-1$
      _model.phi3= getDouble("phi3"); //$NON-NLS-1$
      __phi3_canBeChanged__ = true;
    }
    if("x".equals(_name)) { //$NON-NLS-1$
      _model.x= getDouble("x"); //$NON-NLS-1$
      __x_canBeChanged__ = true;
    }
    if("y".equals(_name)) { //$NON-NLS-1$
      _model.y= getDouble("y"); //$NON-NLS-1$
      __y_canBeChanged__ = true;
    }
    if("ang1".equals(_name)) { //$NON-NLS-1$
      _model.ang1= getDouble("ang1"); //$NON-NLS-1$
      __ang1_canBeChanged__ = true;
    }
    if("ang2".equals(_name)) { //$NON-NLS-1$
      _model.ang2= getDouble("ang2"); //$NON-NLS-1$
      __ang2_canBeChanged__ = true;
    }
    if("ang3".equals(_name)) { //$NON-NLS-1$
      _model.ang3= getDouble("ang3"); //$NON-NLS-1$
      __ang3_canBeChanged__ = true;
    }
    if("dist1".equals(_name)) { //$NON-NLS-1$
      _model.dist1= getDouble("dist1"); //$NON-NLS-1$
      __dist1_canBeChanged__ = true;
    }
    if("dist2".equals(_name)) { //$NON-NLS-1$
      _model.dist2= getDouble("dist2"); //$NON-NLS-1$
      __dist2_canBeChanged__ = true;
    }
    if("dist3".equals(_name)) { //$NON-NLS-1$
      _model.dist3= getDouble("dist3"); //$NON-NLS-1$
      __dist3_canBeChanged__ = true;
    }
    if("lonL".equals(_name)) { //$NON-NLS-1$
      _model.lonL= getDouble("lonL"); //$NON-NLS-1$
      __lonL_canBeChanged__ = true;
    }
    if("sep".equals(_name)) { //$NON-NLS-1$
      _model.sep= getDouble("sep"); //$NON-NLS-1$
      __sep_canBeChanged__ = true;
    }
    if("time".equals(_name)) { //$NON-NLS-1$
      _model.time= getDouble("time"); //$NON-NLS-1$
      __time_canBeChanged__ = true;
    }
    if("measure".equals(_name)) { //$NON-NLS-1$
      // measure is the only boolean variable. It drives the visibility of lineL, lineS, blockL and
      // sepPanel.
      _model.measure= getBoolean("measure"); //$NON-NLS-1$
      __measure_canBeChanged__ = true;
    }
    if("nES".equals(_name)) { //$NON-NLS-1$
      // nES is read as an int. It is used as the element count of eclipticStars, so it should not
      // exceed the length of lonES, latES or magES.
      _model.nES= getInt("nES"); //$NON-NLS-1$
      __nES_canBeChanged__ = true;
    }
    if("lonES".equals(_name)) { //$NON-NLS-1$
      // Array variables are copied element by element into the model's existing array instead of
      // replacing it. This way the model keeps the same array object that the particle set is
      // bound to.
      double[] _dArray_ = (double[]) getValue("lonES").getObject(); //$NON-NLS-1$
      int _n_ = _dArray_.length;
      // Copies only as many values as both arrays hold. For example, an incoming length of 12 into
      // a model array of 10 copies 10 values and drops the rest. An incoming length of 8
      // overwrites the first 8 and leaves the last 2 unchanged. An empty incoming array changes
      // nothing.
      if (_n_ > _model.lonES.length) _n_ = _model.lonES.length;
      for(int i=0; i<_n_; i++) _model.lonES[i]=_dArray_[i];
      __lonES_canBeChanged__ = true;
    }
    if("latES".equals(_name)) { //$NON-NLS-1$
      // Same bounded copy as for lonES. latES supplies the y positions of the stars.
      double[] _dArray_ = (double[]) getValue("latES").getObject(); //$NON-NLS-1$
      int _n_ = _dArray_.length;
      if (_n_ > _model.latES.length) _n_ = _model.latES.length;
      for(int i=0; i<_n_; i++) _model.latES[i]=_dArray_[i];
      __latES_canBeChanged__ = true;
    }
    if("magES".equals(_name)) { //$NON-NLS-1$
      // Same bounded copy. magES supplies both the sizex and sizey of each star, before the 1.8
      // scale is applied.
      double[] _dArray_ = (double[]) getValue("magES").getObject(); //$NON-NLS-1$
      int _n_ = _dArray_.length;
      if (_n_ > _model.magES.length) _n_ = _model.magES.length;
      for(int i=0; i<_n_; i++) _model.magES[i]=_dArray_[i];
      __magES_canBeChanged__ = true;
    }

  }

  /**
   * Propagates any changes made to the simulation data to the interface.
   * Used to update an uncontrolled simulation while running.
   */

  @Override
  public void propagateValues(){
    // _isPlaying and _isPaused are always pushed, with no block flag. playPauseButton is bound to
    // _isPaused, so its icon follows the simulation's run state.
    setValue("_isPlaying", _simulation.isPlaying()); //$NON-NLS-1$
    setValue("_isPaused", _simulation.isPaused()); //$NON-NLS-1$
    // Each variable is pushed only while its flag is true. A variable blocked by blockVariable()
    // keeps its interface value until read() or reset() sets the flag back to true.
    if(__year_canBeChanged__) setValue("year", _model.year); //$NON-NLS-1$
    if(__r1_canBeChanged__) setValue("r1", _model.r1); //$NON-NLS-1$
    if(__r2_canBeChanged__) setValue("r2", _model.r2); //$NON-NLS-1$
    if(__r3_canBeChanged__) setValue("r3", _model.r3); //$NON-NLS-1$
    if(__t_canBeChanged__) setValue("t", _model.t); //$NON-NLS-1$
    if(__dt_canBeChanged__) setValue("dt", _model.dt); //$NON-NLS-1$
    if(__w1_canBeChanged__) setValue("w1", _model.w1); //$NON-NLS-1$
    if(__x1_canBeChanged__) setValue("x1", _model.x1); //$NON-NLS-1$
    if(__y1_canBeChanged__) setValue("y1", _model.y1); //$NON-NLS-1$
    if(__lon1_canBeChanged__) setValue("lon1", _model.lon1); //$NON-NLS-1$
    if(__w2_canBeChanged__) setValue("w2", _model.w2); //$NON-NLS-1$
    if(__x2_canBeChanged__) setValue("x2", _model.x2); //$NON-NLS-1$
    if(__y2_canBeChanged__) setValue("y2", _model.y2); //$NON-NLS-1$
    if(__lon2_canBeChanged__) setValue("lon2", _model.lon2); //$NON-NLS-1$
    if(__w3_canBeChanged__) setValue("w3", _model.w3); //$NON-NLS-1$
    if(__x3_canBeChanged__) setValue("x3", _model.x3); //$NON-NLS-1$
    if(__y3_canBeChanged__) setValue("y3", _model.y3); //$NON-NLS-1$
    if(__lon3_canBeChanged__) setValue("lon3", _model.lon3); //$NON-NLS-1$
    if(__lonS_canBeChanged__) setValue("lonS", _model.lonS); //$NON-NLS-1$
    if(__phi1_canBeChanged__) setValue("phi1", _model.phi1); //$NON-NLS-1$
    if(__phi2_canBeChanged__) setValue("phi2", _model.phi2); //$NON-NLS-1$
    if(__phi3_canBeChanged__) setValue("phi3", _model.phi3); //$NON-NLS-1$
    if(__x_canBeChanged__) setValue("x", _model.x); //$NON-NLS-1$
    if(__y_canBeChanged__) setValue("y", _model.y); //$NON-NLS-1$
    if(__ang1_canBeChanged__) setValue("ang1", _model.ang1); //$NON-NLS-1$
    if(__ang2_canBeChanged__) setValue("ang2", _model.ang2); //$NON-NLS-1$
    if(__ang3_canBeChanged__) setValue("ang3", _model.ang3); //$NON-NLS-1$
    if(__dist1_canBeChanged__) setValue("dist1", _model.dist1); //$NON-NLS-1$
    if(__dist2_canBeChanged__) setValue("dist2", _model.dist2); //$NON-NLS-1$
    if(__dist3_canBeChanged__) setValue("dist3", _model.dist3); //$NON-NLS-1$
    if(__lonL_canBeChanged__) setValue("lonL", _model.lonL); //$NON-NLS-1$
    if(__sep_canBeChanged__) setValue("sep", _model.sep); //$NON-NLS-1$
    if(__time_canBeChanged__) setValue("time", _model.time); //$NON-NLS-1$
    if(__measure_canBeChanged__) setValue("measure", _model.measure); //$NON-NLS-1$
    if(__nES_canBeChanged__) setValue("nES", _model.nES); //$NON-NLS-1$
    // The whole array is passed on each call. The star set takes its x positions from lonES,
    // limited by nES.
    if(__lonES_canBeChanged__) setValue("lonES", _model.lonES); //$NON-NLS-1$
    if(__latES_canBeChanged__) setValue("latES", _model.latES); //$NON-NLS-1$
    if(__magES_canBeChanged__) setValue("magES", _model.magES); //$NON-NLS-1$
  }

  /**
   * Makes fixed one of the variables in the model
   */

  public void blockVariable(String _varname){
    // Marks one variable as held by the interface, so propagateValues() stops overwriting it. An
    // unknown name is ignored. The flag stays false until read(name) for that variable or reset().
    if("year".equals(_varname)) __year_canBeChanged__ = false; //$NON-NLS-1$
    if("r1".equals(_varname)) __r1_canBeChanged__ = false; //$NON-NLS-1$
    if("r2".equals(_varname)) __r2_canBeChanged__ = false; //$NON-NLS-1$
    if("r3".equals(_varname)) __r3_canBeChanged__ = false; //$NON-NLS-1$
    if("t".equals(_varname)) __t_canBeChanged__ = false; //$NON-NLS-1$
    if("dt".equals(_varname)) __dt_canBeChanged__ = false; //$NON-NLS-1$
    if("w1".equals(_varname)) __w1_canBeChanged__ = false; //$NON-NLS-1$
    if("x1".equals(_varname)) __x1_canBeChanged__ = false; //$NON-NLS-1$
    if("y1".equals(_varname)) __y1_canBeChanged__ = false; //$NON-NLS-1$
    if("lon1".equals(_varname)) __lon1_canBeChanged__ = false; //$NON-NLS-1$
    if("w2".equals(_varname)) __w2_canBeChanged__ = false; //$NON-NLS-1$
    if("x2".equals(_varname)) __x2_canBeChanged__ = false; //$NON-NLS-1$
    if("y2".equals(_varname)) __y2_canBeChanged__ = false; //$NON-NLS-1$
    if("lon2".equals(_varname)) __lon2_canBeChanged__ = false; //$NON-NLS-1$
    if("w3".equals(_varname)) __w3_canBeChanged__ = false; //$NON-NLS-1$
    if("x3".equals(_varname)) __x3_canBeChanged__ = false; //$NON-NLS-1$
    if("y3".equals(_varname)) __y3_canBeChanged__ = false; //$NON-NLS-1$
    if("lon3".equals(_varname)) __lon3_canBeChanged__ = false; //$NON-NLS-1$
    if("lonS".equals(_varname)) __lonS_canBeChanged__ = false; //$NON-NLS-1$
    if("phi1".equals(_varname)) __phi1_canBeChanged__ = false; //$NON-NLS-1$
    if("phi2".equals(_varname)) __phi2_canBeChanged__ = false; //$NON-NLS-1$
    if("phi3".equals(_varname)) __phi3_canBeChanged__ = false; //$NON-NLS-1$
    if("x".equals(_varname)) __x_canBeChanged__ = false; //$NON-NLS-1$
    if("y".equals(_varname)) __y_canBeChanged__ = false; //$NON-NLS-1$
    if("ang1".equals(_varname)) __ang1_canBeChanged__ = false; //$NON-NLS-1$
    if("ang2".equals(_varname)) __ang2_canBeChanged__ = false; //$NON-NLS-1$
    if("ang3".equals(_varname)) __ang3_canBeChanged__ = false; //$NON-NLS-1$
    if("dist1".equals(_varname)) __dist1_canBeChanged__ = false; //$NON-NLS-1$
    if("dist2".equals(_varname)) __dist2_canBeChanged__ = false; //$NON-NLS-1$
    if("dist3".equals(_varname)) __dist3_canBeChanged__ = false; //$NON-NLS-1$
    if("lonL".equals(_varname)) __lonL_canBeChanged__ = false; //$NON-NLS-1$
    if("sep".equals(_varname)) __sep_canBeChanged__ = false; //$NON-NLS-1$
    if("time".equals(_varname)) __time_canBeChanged__ = false; //$NON-NLS-1$
    if("measure".equals(_varname)) __measure_canBeChanged__ = false; //$NON-NLS-1$
    if("nES".equals(_varname)) __nES_canBeChanged__ = false; //$NON-NLS-1$
    if("lonES".equals(_varname)) __lonES_canBeChanged__ = false; //$NON-NLS-1$
    if("latES".equals(_varname)) __latES_canBeChanged__ = false; //$NON-NLS-1$
    if("magES".equals(_varname)) __magES_canBeChanged__ = false; //$NON-NLS-1$
  }

  /*==========================
     Element construction
    ==========================*/

  private void createControl() {
    // Create elements.


    addElement(new ControlFrame(), "_TOP_SECRET_").setProperty("waitForReset", "true") //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
  .setProperty("visible", "false") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("background", "green") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("size", "100,100"); //$NON-NLS-1$ //$NON-NLS-2$

    // Every element gets "updateAfterModelAction()" as its second action, so any action on it is
    // followed by an interface refresh. "exit" set to true makes closing this frame end the
    // program.
    eclipticViewFrame = (Component) addElement(new ControlFrame(), "eclipticViewFrame") //$NON-NLS-1$
  .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("exit", "true") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("waitForReset", "true") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("title", "Your Solar System") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("layout", "BORDER:0,0") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("visible", "true") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("location", "23,97") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("size", "926,286") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("resizable", "true") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("menu", "false") //$NON-NLS-1$ //$NON-NLS-2$
  .getObject();

    // The x range comes from model methods, so the horizontal extent follows the model. The y
    // range is fixed at -0.5 to 0.5. With "square" true, one unit spans the same number of pixels
    // on both axes, and yMarginPercentage 0 leaves no extra margin above or below.
    eclipticViewDrawingPanel = (DrawingPanel2D) addElement(new ControlDrawingPanel(), "eclipticViewDrawingPanel") //$NON-NLS-1$
  .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("position", "center") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("parent", "eclipticViewFrame") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("autoscaleX", "false") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("autoscaleY", "false") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("minimumX", "%_model._method_for_eclipticViewDrawingPanel_minimumX()%") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("maximumX", "%_model._method_for_eclipticViewDrawingPanel_maximumX()%") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("minimumY", "-0.5") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("maximumY", "0.5") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("square", "true") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("yMarginPercentage", "0") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("menu", "false") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("background", "black") //$NON-NLS-1$ //$NON-NLS-2$
  .getObject();

    // Draws nES stars at (lonES[i], latES[i]). Each star's size is magES[i] in both directions,
    // multiplied by 1.8. "enabled" false means the stars cannot be dragged.
    eclipticStars = (ElementSet) addElement(new ControlParticleSet(), "eclipticStars") //$NON-NLS-1$
  .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("parent", "eclipticViewDrawingPanel") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("elementnumber", "nES") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("x", "lonES") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("y", "latES") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("sizex", "magES") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("sizey", "magES") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("scalex", "1.8") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("scaley", "1.8") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("enabled", "false") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("secondaryColor", "white") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("color", "white") //$NON-NLS-1$ //$NON-NLS-2$
  .getObject();

    // Planets and the sun sit on y = 0 and move only along x, through model methods evaluated on
    // each update. planet1 has a fixed size of 0.03, while planet2 and planet3 take their sizes
    // from the model.
    planet1 = (InteractiveParticle) addElement(new ControlParticle(), "planet1") //$NON-NLS-1$
  .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("parent", "eclipticViewDrawingPanel") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("x", "%_model._method_for_planet1_x()%") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("y", "0") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("sizex", "0.03") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("sizey", "0.03") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("enabled", "false") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("secondaryColor", "white") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("color", "white") //$NON-NLS-1$ //$NON-NLS-2$
  .getObject();

    planet2 = (InteractiveParticle) addElement(new ControlParticle(), "planet2") //$NON-NLS-1$
  .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("parent", "eclipticViewDrawingPanel") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("x", "%_model._method_for_planet2_x()%") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("y", "0") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("sizex", "%_model._method_for_planet2_sizex()%") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("sizey", "%_model._method_for_planet2_sizey()%") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("enabled", "false") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("secondaryColor", "white") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("color", "white") //$NON-NLS-1$ //$NON-NLS-2$
  .getObject();

    planet3 = (InteractiveParticle) addElement(new ControlParticle(), "planet3") //$NON-NLS-1$
  .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("parent", "eclipticViewDrawingPanel") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("x", "%_model._method_for_planet3_x()%") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("y", "0") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("sizex", "%_model._method_for_planet3_sizex()%") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("sizey", "%_model._method_for_planet3_sizey()%") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("enabled", "false") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("secondaryColor", "white") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("color", "white") //$NON-NLS-1$ //$NON-NLS-2$
  .getObject();

    // The sun marker is drawn at 0.07, larger than planet1's 0.03. Its x position also comes from
    // the model.
    eclipticSun = (InteractiveParticle) addElement(new ControlParticle(), "eclipticSun") //$NON-NLS-1$
  .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("parent", "eclipticViewDrawingPanel") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("x", "%_model._method_for_eclipticSun_x()%") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("y", "0") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("sizex", "0.07") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("sizey", "0.07") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("enabled", "false") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("secondaryColor", "orange") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("color", "orange") //$NON-NLS-1$ //$NON-NLS-2$
  .getObject();

    // A vertical line centered on y = 0 with height 1, which fills the fixed -0.5..0.5 y range. It
    // is drawn at x = lonL and is shown only while measure is true. Position and sensitivity are
    // disabled, so it cannot be picked and dragged itself.
    lineL = (ElementSegment) addElement(new ControlSegment2D(), "lineL") //$NON-NLS-1$
  .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("parent", "eclipticViewDrawingPanel") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("x", "lonL") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("y", "0") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("sizeX", "0") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("sizeY", "1") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("visible", "measure") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("enabledPosition", "false") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("sensitivity", "0") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("elementposition", "CENTERED") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("lineColor", "red") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("lineWidth", "1") //$NON-NLS-1$ //$NON-NLS-2$
  .getObject();

    // The orange counterpart of lineL. Its x comes from a model method, not from a variable. It
    // has the same height and visibility rule as lineL.
    lineS = (ElementSegment) addElement(new ControlSegment2D(), "lineS") //$NON-NLS-1$
  .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("parent", "eclipticViewDrawingPanel") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("x", "%_model._method_for_lineS_x()%") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("y", "0") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("sizeX", "0") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("sizeY", "1") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("visible", "measure") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("enabledPosition", "false") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("sensitivity", "0") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("elementposition", "CENTERED") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("lineColor", "orange") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("lineWidth", "1") //$NON-NLS-1$ //$NON-NLS-2$
  .getObject();

    // The only draggable element. ENABLED_X lets the user move it horizontally only, and its x is
    // bound to lonL, so dragging it sets lonL and lineL follows. At y = 0.45 with height 0.1 it
    // reaches the top edge, y = 0.5.
    blockL = (ElementShape) addElement(new ControlShape2D(), "blockL") //$NON-NLS-1$
  .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("parent", "eclipticViewDrawingPanel") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("x", "lonL") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("y", "0.45") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("sizeX", "0.1") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("sizeY", "0.1") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("visible", "measure") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("enabledPosition", "ENABLED_X") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("style", "RECTANGLE") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("lineColor", "red") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("fillColor", "red") //$NON-NLS-1$ //$NON-NLS-2$
  .getObject();

    controlPanel = (JPanel) addElement(new ControlPanel(), "controlPanel") //$NON-NLS-1$
  .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("position", "south") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("parent", "eclipticViewFrame") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("layout", "HBOX") //$NON-NLS-1$ //$NON-NLS-2$
  .getObject();

    buttonsPanel = (JPanel) addElement(new ControlPanel(), "buttonsPanel") //$NON-NLS-1$
  .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("position", "west") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("parent", "controlPanel") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("layout", "HBOX") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("borderType", "LOWERED_ETCHED") //$NON-NLS-1$ //$NON-NLS-2$
  .getObject();

    // A two-state button bound to _isPaused. It shows the play image and runs actionOn when the
    // simulation is paused, and the pause image with actionOff otherwise.
    playPauseButton = (JButton) addElement(new ControlTwoStateButton(), "playPauseButton") //$NON-NLS-1$
  .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("parent", "buttonsPanel") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("variable", "_isPaused") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("tooltip", "Start or stop the simulation.") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("imageOn", "/org/opensourcephysics/resources/controls/images/play.gif") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("actionOn", "_model._method_for_playPauseButton_actionOn()") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("actionOff", "_model._method_for_playPauseButton_actionOff()") //$NON-NLS-1$ //$NON-NLS-2$
  .getObject();

    stepButton = (JButton) addElement(new ControlButton(), "stepButton") //$NON-NLS-1$
  .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("parent", "buttonsPanel") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("image", "/org/opensourcephysics/resources/controls/images/stepforward.gif") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("action", "_model._method_for_stepButton_action()") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("tooltip", "Advance the simulation by one time step.") //$NON-NLS-1$ //$NON-NLS-2$
  .getObject();

    stepBackButton = (JButton) addElement(new ControlButton(), "stepBackButton") //$NON-NLS-1$
  .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("parent", "buttonsPanel") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("image", "/org/opensourcephysics/resources/controls/images/stepback.gif") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("action", "_model._method_for_stepBackButton_action()") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("tooltip", "Move the simulation back in time by one step.") //$NON-NLS-1$ //$NON-NLS-2$
  .getObject();

    resetButton = (JButton) addElement(new ControlButton(), "resetButton") //$NON-NLS-1$
  .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("parent", "buttonsPanel") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("image", "/org/opensourcephysics/resources/controls/images/reset.gif") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("action", "_model._method_for_resetButton_action()") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("tooltip", "Reset the simulation to its initial state.") //$NON-NLS-1$ //$NON-NLS-2$
  .getObject();

    timePanel = (JPanel) addElement(new ControlPanel(), "timePanel") //$NON-NLS-1$
  .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("position", "center") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("parent", "controlPanel") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("layout", "HBOX") //$NON-NLS-1$ //$NON-NLS-2$
  .getObject();

    timeLabel = (JLabel) addElement(new ControlLabel(), "timeLabel") //$NON-NLS-1$
  .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("position", "west") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("parent", "timePanel") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("text", " t: ") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("tooltip", "Time (in days)") //$NON-NLS-1$ //$NON-NLS-2$
  .getObject();

    // Bound to time and shown with two decimals. Because it is an editable field, a value entered
    // here is written back to the model through read("time").
    timeValue = (JTextField) addElement(new ControlParsedNumberField(), "timeValue") //$NON-NLS-1$
  .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("position", "center") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("parent", "timePanel") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("variable", "time") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("format", "0.00") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("columns", "5") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("tooltip", "Time (in days)") //$NON-NLS-1$ //$NON-NLS-2$
  .getObject();

    dtPanel = (JPanel) addElement(new ControlPanel(), "dtPanel") //$NON-NLS-1$
  .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("parent", "controlPanel") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("layout", "border") //$NON-NLS-1$ //$NON-NLS-2$
  .getObject();

    dtLabel = (JLabel) addElement(new ControlLabel(), "dtLabel") //$NON-NLS-1$
  .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("position", "west") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("parent", "dtPanel") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("text", " speed: ") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("tooltip", "Simulation speed (controls size of time step).") //$NON-NLS-1$ //$NON-NLS-2$
  .getObject();

    // The slider moves dt, the step size, between 0.001 and 0.1. "value" sets only the slider's
    // initial value of 0.01, and the model's dt is pushed over it in later updates.
    dtSlider = (JSliderDouble) addElement(new ControlSlider(), "dtSlider") //$NON-NLS-1$
  .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("position", "center") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("parent", "dtPanel") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("variable", "dt") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("value", "0.01") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("minimum", "0.001") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("maximum", "0.1") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("tooltip", "Simulation speed (controls size of time step).") //$NON-NLS-1$ //$NON-NLS-2$
  .getObject();

    measurePanel = (JPanel) addElement(new ControlPanel(), "measurePanel") //$NON-NLS-1$
  .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("parent", "controlPanel") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("layout", "border") //$NON-NLS-1$ //$NON-NLS-2$
  .getObject();

    // Toggles measure, which shows or hides both measuring lines, the drag block and the
    // elongation panel together.
    measureBox = (JCheckBox) addElement(new ControlCheckBox(), "measureBox") //$NON-NLS-1$
  .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("position", "center") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("parent", "measurePanel") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("variable", "measure") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("text", "measure elongation") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("tooltip", "Select to show measuring lines.") //$NON-NLS-1$ //$NON-NLS-2$
  .getObject();

    // sepPanel is hidden together with the lines when measure is false. It is therefore placed as
    // a separate east panel, so only it disappears from the layout.
    sepPanel = (JPanel) addElement(new ControlPanel(), "sepPanel") //$NON-NLS-1$
  .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("position", "east") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("parent", "controlPanel") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("layout", "HBOX") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("visible", "measure") //$NON-NLS-1$ //$NON-NLS-2$
  .getObject();

    sepLabel = (JLabel) addElement(new ControlLabel(), "sepLabel") //$NON-NLS-1$
  .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("position", "west") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("parent", "sepPanel") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("text", " elongation: ") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("foreground", "RED") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("tooltip", "Elongation of measuring line from sun (in degrees).") //$NON-NLS-1$ //$NON-NLS-2$
  .getObject();

    // Shows sep with two decimals in 4 columns. It is editable, so a typed value goes back into
    // the model as well.
    sepValue = (JTextField) addElement(new ControlParsedNumberField(), "sepValue") //$NON-NLS-1$
  .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("position", "center") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("parent", "sepPanel") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("variable", "sep") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("format", "0.00") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("columns", "4") //$NON-NLS-1$ //$NON-NLS-2$
  .setProperty("tooltip", "Elongation of measuring line from sun (in degrees).") //$NON-NLS-1$ //$NON-NLS-2$
  .getObject();

  }

  /**
   * Resets the interface elements
   */
  @Override
  public void reset(){
    // reset() applies the fixed properties again. Properties bound to variables or model methods
    // (x, sizex, visible, variable) are left out, because updates set them.
    getElement("eclipticViewFrame").setProperty("title", "Your Solar System").setProperty("visible", "true").setProperty("resizable", "true").setProperty("menu", "false"); //$ //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
    getElement("eclipticViewDrawingPanel").setProperty("autoscaleX", "false").setProperty("autoscaleY", "false").setProperty("minimumY", "-0.5").setProperty("maximumY", "0.5").setProperty("square", "true").setProperty("yMarginPercentage", "0").setProperty("menu", "false").setProperty("background", "black"); //$ //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
    getElement("eclipticStars").setProperty("scalex", "1.8").setProperty("scaley", "1.8").setProperty("enabled", "false").setProperty("secondaryColor", "white").setProperty("color", "white"); //$ //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
    getElement("planet1").setProperty("y", "0").setProperty("sizex", "0.03").setProperty("sizey", "0.03").setProperty("enabled", "false").setProperty("secondaryColor", "white").setProperty("color", "white"); //$ //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$
    getElement("planet2").setProperty("y", "0").setProperty("enabled", "false").setProperty("secondaryColor", "white").setProperty("color", "white"); //$ //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
    getElement("planet3").setProperty("y", "0").setProperty("enabled", "false").setProperty("secondaryColor", "white").setProperty("color", "white"); //$ //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
    getElement("eclipticSun").setProperty("y", "0").setProperty("sizex", "0.07").setProperty("sizey", "0.07").setProperty("enabled", "false").setProperty("secondaryColor", "orange").setProperty("color", "orange"); //$ //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
    getElement("lineL").setProperty("y", "0").setProperty("sizeX", "0").setProperty("sizeY", "1").setProperty("enabledPosition", "false").setProperty("sensitivity", "0").setProperty("elementposition", "CENTERED").setProperty("lineColor", "red").setProperty("lineWidth", "1"); //$ //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
    getElement("lineS").setProperty("y", "0").setProperty("sizeX", "0").setProperty("sizeY", "1").setProperty("enabledPosition", "false").setProperty("sensitivity", "0").setProperty("elementposition", "CENTERED").setProperty("lineColor", "orange").setProperty("lineWidth", "1"); //$ //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
    getElement("blockL").setProperty("y", "0.45").setProperty("sizeX", "0.1").setProperty("sizeY", "0.1").setProperty("enabledPosition", "ENABLED_X").setProperty("style", "RECTANGLE").setProperty("lineColor", "red").setProperty("fillColor", "red"); //$ //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
    // Elements with no fixed properties are only looked up. These calls change nothing and keep
    // the list in the same order as createControl().
    getElement("controlPanel"); //$ //$NON-NLS-1$
    getElement("buttonsPanel").setProperty("borderType", "LOWERED_ETCHED"); //$ //$NON-NLS-1$ //$NON-NLS-2$
    getElement("playPauseButton").setProperty("tooltip", "Start or stop the simulation.").setProperty("imageOn", "/org/opensourcephysics/resources/controls/images/play.gif").setProperty("imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif"); //$ //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
    getElement("stepButton").setProperty("image", "/org/opensourcephysics/resources/controls/images/stepforward.gif").setProperty("tooltip", "Advance the simulation by one time step."); //$ //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    getElement("stepBackButton").setProperty("image", "/org/opensourcephysics/resources/controls/images/stepback.gif").setProperty("tooltip", "Move the simulation back in time by one step."); //$ //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    getElement("resetButton").setProperty("image", "/org/opensourcephysics/resources/controls/images/reset.gif").setProperty("tooltip", "Reset the simulation to its initial state."); //$ //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    getElement("timePanel"); //$ //$NON-NLS-1$
    getElement("timeLabel").setProperty("text", " t: ").setProperty("tooltip", "Time (in days)"); //$ //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
    getElement("timeValue").setProperty("format", "0.00").setProperty("columns", "5").setProperty("tooltip", "Time (in days)"); //$ //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
    getElement("dtPanel"); //$ //$NON-NLS-1$
    getElement("dtLabel").setProperty("text", " speed: ").setProperty("tooltip", "Simulation speed (controls size of time step)."); //$ //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    // This sets the slider's range and its initial value of 0.01 again, not the model's dt.
    getElement("dtSlider").setProperty("value", "0.01").setProperty("minimum", "0.001").setProperty("maximum", "0.1").setProperty("tooltip", "Simulation speed (controls size of time step)."); //$ //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
    getElement("measurePanel"); //$ //$NON-NLS-1$
    getElement("measureBox").setProperty("text", "measure elongation").setProperty("tooltip", "Select to show measuring lines."); //$ //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    getElement("sepPanel"); //$ //$NON-NLS-1$
    getElement("sepLabel").setProperty("text", " elongation: ").setProperty("foreground", "RED").setProperty("tooltip", "Elongation of measuring line from sun (in degrees)."); //$ //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
    getElement("sepValue").setProperty("format", "0.00").setProperty("columns", "4").setProperty("tooltip", "Elongation of measuring line from sun (in degrees)."); //$ //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
    // Initialize internal vars to enable values to be changed
    __year_canBeChanged__ = true;
    // All block flags are set back to true, so after a reset every variable is pushed from the
    // model again.
    __r1_canBeChanged__ = true;
    __r2_canBeChanged__ = true;
    __r3_canBeChanged__ = true;
    __t_canBeChanged__ = true;
    __dt_canBeChanged__ = true;
    __w1_canBeChanged__ = true;
    __x1_canBeChanged__ = true;
    __y1_canBeChanged__ = true;
    __lon1_canBeChanged__ = true;
    __w2_canBeChanged__ = true;
    __x2_canBeChanged__ = true;
    __y2_canBeChanged__ = true;
    __lon2_canBeChanged__ = true;
    __w3_canBeChanged__ = true;
    __x3_canBeChanged__ = true;
    __y3_canBeChanged__ = true;
    __lon3_canBeChanged__ = true;
    __lonS_canBeChanged__ = true;
    __phi1_canBeChanged__ = true;
    __phi2_canBeChanged__ = true;
    __phi3_canBeChanged__ = true;
    __x_canBeChanged__ = true;
    __y_canBeChanged__ = true;
    __ang1_canBeChanged__ = true;
    __ang2_canBeChanged__ = true;
    __ang3_canBeChanged__ = true;
    __dist1_canBeChanged__ = true;
    __dist2_canBeChanged__ = true;
    __dist3_canBeChanged__ = true;
    __lonL_canBeChanged__ = true;
    __sep_canBeChanged__ = true;
    __time_canBeChanged__ = true;
    __measure_canBeChanged__ = true;
    __nES_canBeChanged__ = true;
    __lonES_canBeChanged__ = true;
    __latES_canBeChanged__ = true;
    __magES_canBeChanged__ = true;


    // The superclass reset runs last, after the properties and flags above are back to their
    // initial state.
    super.reset();
  }
}
