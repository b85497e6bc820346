/*
 * Builds the one-screen timing app: a device picker with a disconnect button, a ready/reset toggle
 * that sends "1" or "0" through BluetoothClient1, a report box that Clock1's timer handler fills
 * with text received from the client, and a save button that appends the notes and that report to
 * a text file. $define drives construction by calling run. When
 * runtime.$Stthis$Mnis$Mnthe$Mnrepl$St is set, run applies properties and adds components at once.
 * When it is FALSE, run queues components, events and deferred form settings on per-instance
 * lists, which $define then registers, forces, creates and initialises in declaration order.
 * Handlers are bound in formEnvironment under names such as ReadyButton$Click, and dispatchEvent
 * finds them there by component and event name, so that environment must be filled before any
 * event arrives.
 */
package valvadex.ai_opentracktimer.OpenTrackTimer;

import com.google.appinventor.components.runtime.BluetoothClient;
import com.google.appinventor.components.runtime.BluetoothServer;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.File;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.ListPicker;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.TextBox;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * The instance is both the screen and the target of component events: dispatchEvent routes each
 * event to a handler procedure stored in formEnvironment. As a Runnable, run() executes the screen
 * body with its output discarded; $define calls it and then finishes construction from the lists
 * that body filled.
 */
public class Screen1 extends Form implements Runnable {
  /**
   * Static handle on the live screen. run clears it to null, and $define assigns this only after
   * run returns, so anything reading it while the body runs sees null.
   */
  public static Screen1 Screen1;
  /**
   * Zero-argument procedure whose result $define binds to *the-null-value* in
   * globalVarEnvironment. Like every static procedure field below, it starts null and is set by
   * the constructor, so these fields are usable only once an instance exists and are replaced by
   * each new instance.
   */
  static ModuleMethod nullValueThunk = null;
  /**
   * Property-setting procedures come in pairs: the Repl-named one is passed to
   * runtime.addComponentWithinRepl when the runtime flag is set, the other to addToComponents when
   * it is FALSE. The ...ReplInit and ...Init methods below are paired the same way and set
   * identical properties, so a change to one must be mirrored in the other.
   */
  static ModuleMethod verticalArrangement1Thunk = null;
  static ModuleMethod readyButtonReplThunk = null;
  static ModuleMethod readyButtonThunk = null;
  static ModuleMethod timerReportReplThunk = null;
  static ModuleMethod timerReportThunk = null;
  static ModuleMethod horizontalArrangement1ReplThunk = null;
  static ModuleMethod horizontalArrangement1Thunk = null;
  static ModuleMethod label1ReplThunk = null;
  static ModuleMethod label1Thunk = null;
  static ModuleMethod fileNameReplThunk = null;
  static ModuleMethod screenThunk = null;
  static ModuleMethod fileNameThunk = null;
  static ModuleMethod label2ReplThunk = null;
  static ModuleMethod label2Thunk = null;
  static ModuleMethod notesReplThunk = null;
  static ModuleMethod notesThunk = null;
  static ModuleMethod saveButtonReplThunk = null;
  static ModuleMethod saveButtonThunk = null;
  static ModuleMethod notifier1ReplThunk = null;
  static ModuleMethod notifier1Thunk = null;
  static ModuleMethod horizontalArrangement2ReplThunk = null;
  static ModuleMethod horizontalArrangement2Thunk = null;
  static ModuleMethod bluetoothListReplThunk = null;
  static ModuleMethod bluetoothListThunk = null;
  static ModuleMethod disconnectButtonReplThunk = null;
  static ModuleMethod disconnectButtonThunk = null;
  static ModuleMethod verticalArrangement1ReplThunk = null;
  /**
   * Type symbols such as any, number, text, boolean and list name the coercion target passed to
   * runtime.setAndCoerceProperty$Ex and the per-argument types inside the *_ARG_TYPES lists.
   */
  static final SimpleSymbol TYPE_ANY;
  static final SimpleSymbol LOOKUP_HANDLER_SYMBOL;
  static final SimpleSymbol DISPATCH_EVENT_SYMBOL;
  static final SimpleSymbol SEND_ERROR_SYMBOL;
  static final SimpleSymbol ADD_TO_FORM_DO_AFTER_CREATION_SYMBOL;
  static final SimpleSymbol ADD_TO_GLOBAL_VARS_SYMBOL;
  static final SimpleSymbol ADD_TO_COMPONENTS_SYMBOL;
  static final SimpleSymbol ADD_TO_EVENTS_SYMBOL;
  static final SimpleSymbol ADD_TO_GLOBAL_VAR_ENVIRONMENT_SYMBOL;
  static final SimpleSymbol IS_BOUND_IN_FORM_ENVIRONMENT_SYMBOL;
  static final SimpleSymbol LOOKUP_IN_FORM_ENVIRONMENT_SYMBOL;
  static final SimpleSymbol ADD_TO_FORM_ENVIRONMENT_SYMBOL;
  static final SimpleSymbol ANDROID_LOG_FORM_SYMBOL;
  /**
   * Each component type appears twice with the same class name. The *_TYPE string goes to
   * runtime.addComponentWithinRepl, and the *_TYPE_ALT string goes to addToComponents, where
   * $define later hands it to Invoke.make. Editing one without the other makes the two start-up
   * paths build different classes.
   */
  static final FString FILE_1_TYPE_ALT;
  static final FString FILE_1_TYPE;
  static final FString NOTIFIER_1_TYPE_ALT;
  static final SimpleSymbol NOTIFIER_LENGTH;
  static final IntNum NOTIFIER_BACKGROUND;
  static final FString NOTIFIER_1_TYPE;
  static final FString BLUETOOTH_SERVER_1_TYPE_ALT;
  static final SimpleSymbol BLUETOOTH_SERVER_1;
  static final FString BLUETOOTH_SERVER_1_TYPE;
  static final SimpleSymbol TIMER;
  static final SimpleSymbol CLOCK_1_TIMER_HANDLER;
  static final SimpleSymbol TYPE_NUMBER;
  static final PairWithPosition RECEIVE_TEXT_ARG_TYPES;
  static final SimpleSymbol RECEIVE_TEXT;
  static final PairWithPosition GREATER_THAN_ARG_TYPES;
  static final IntNum ZERO;
  static final SimpleSymbol BYTES_AVAILABLE_TO_RECEIVE;
  static final SimpleSymbol IS_CONNECTED;
  static final FString CLOCK_1_TYPE_ALT;
  static final SimpleSymbol CLOCK_1;
  static final FString CLOCK_1_TYPE;
  static final FString BLUETOOTH_CLIENT_1_TYPE_ALT;
  static final FString BLUETOOTH_CLIENT_1_TYPE;
  static final SimpleSymbol SAVE_BUTTON_CLICK_HANDLER;
  static final SimpleSymbol TYPE_TEXT;
  static final PairWithPosition SHOW_ALERT_ARG_TYPES;
  static final SimpleSymbol SHOW_ALERT;
  static final SimpleSymbol NOTIFIER_1;
  static final PairWithPosition APPEND_TO_FILE_ARG_TYPES;
  static final PairWithPosition PATH_JOIN_ARG_TYPES;
  static final PairWithPosition NOTES_JOIN_ARG_TYPES;
  static final SimpleSymbol APPEND_TO_FILE;
  static final SimpleSymbol FILE_1;
  static final PairWithPosition FILE_NAME_EQUAL_ARG_TYPES;
  static final FString SAVE_BUTTON_TYPE_ALT;
  static final IntNum SAVE_BUTTON_BACKGROUND;
  static final SimpleSymbol SAVE_BUTTON;
  static final FString SAVE_BUTTON_TYPE;
  static final FString NOTES_TYPE_ALT;
  static final SimpleSymbol NOTES;
  static final FString NOTES_TYPE;
  static final FString LABEL_2_TYPE_ALT;
  static final SimpleSymbol LABEL_2;
  static final FString LABEL_2_TYPE;
  static final FString FILE_NAME_TYPE_ALT;
  static final SimpleSymbol HINT;
  static final SimpleSymbol FILE_NAME;
  static final FString FILE_NAME_TYPE;
  static final FString LABEL_1_TYPE_ALT;
  static final IntNum FONT_SIZE_VALUE;
  static final SimpleSymbol FONT_SIZE;
  static final SimpleSymbol LABEL_1;
  static final FString LABEL_1_TYPE;
  static final FString HORIZONTAL_ARRANGEMENT_1_TYPE_ALT;
  static final IntNum HORIZONTAL_ARRANGEMENT_1_BACKGROUND;
  static final SimpleSymbol ALIGN_VERTICAL;
  static final SimpleSymbol HORIZONTAL_ARRANGEMENT_1;
  static final FString HORIZONTAL_ARRANGEMENT_1_TYPE;
  static final FString TEXT_BOX_TYPE_ALT;
  static final SimpleSymbol MULTI_LINE;
  static final IntNum TIMER_REPORT_BACKGROUND;
  static final SimpleSymbol TIMER_REPORT;
  static final FString TEXT_BOX_TYPE;
  static final SimpleSymbol READY_BUTTON_CLICK_HANDLER;
  static final PairWithPosition SEND_TEXT_OFF_ARG_TYPES;
  static final PairWithPosition SEND_TEXT_ON_ARG_TYPES;
  static final SimpleSymbol SEND_TEXT;
  static final PairWithPosition READY_EQUAL_ARG_TYPES;
  static final FString READY_BUTTON_TYPE_ALT;
  static final IntNum READY_BUTTON_BACKGROUND;
  static final SimpleSymbol READY_BUTTON;
  static final FString READY_BUTTON_TYPE;
  static final FString VERTICAL_ARRANGEMENT_1_TYPE_ALT;
  static final SimpleSymbol HEIGHT;
  static final IntNum VERTICAL_ARRANGEMENT_BACKGROUND;
  static final SimpleSymbol VERTICAL_ARRANGEMENT_1;
  static final FString VERTICAL_ARRANGEMENT_1_TYPE;
  /**
   * One event name shared by the Click registrations of DisconnectButton, ReadyButton and
   * SaveButton.
   */
  static final SimpleSymbol CLICK;
  static final SimpleSymbol DISCONNECT_BUTTON_CLICK_HANDLER;
  static final SimpleSymbol DISCONNECT;
  static final FString DISCONNECT_BUTTON_TYPE_ALT;
  static final IntNum DISCONNECT_BUTTON_BACKGROUND;
  static final FString DISCONNECT_BUTTON_TYPE;
  static final SimpleSymbol AFTER_PICKING;
  static final SimpleSymbol BLUETOOTH_LIST_AFTER_PICKING_HANDLER;
  static final SimpleSymbol ENABLED;
  static final SimpleSymbol DISCONNECT_BUTTON;
  static final PairWithPosition CONNECT_ARG_TYPES;
  static final SimpleSymbol CONNECT;
  static final SimpleSymbol SELECTION;
  static final SimpleSymbol BEFORE_PICKING;
  static final SimpleSymbol BLUETOOTH_LIST_BEFORE_PICKING_HANDLER;
  static final SimpleSymbol TYPE_LIST;
  static final SimpleSymbol ADDRESSES_AND_NAMES;
  static final SimpleSymbol BLUETOOTH_CLIENT_1;
  static final SimpleSymbol ELEMENTS;
  static final FString LIST_PICKER_TYPE_ALT;
  static final SimpleSymbol TEXT;
  static final IntNum FILL_PARENT;
  static final SimpleSymbol WIDTH;
  static final SimpleSymbol TYPE_BOOLEAN;
  static final SimpleSymbol FONT_BOLD;
  static final IntNum BLUETOOTH_LIST_BACKGROUND;
  static final SimpleSymbol BLUETOOTH_LIST;
  static final FString LIST_PICKER_TYPE;
  static final FString HORIZONTAL_ARRANGEMENT_2_TYPE_ALT;
  static final IntNum HORIZONTAL_ARRANGEMENT_2_BACKGROUND;
  static final SimpleSymbol HORIZONTAL_ARRANGEMENT_2;
  static final FString HORIZONTAL_ARRANGEMENT_2_TYPE;
  static final SimpleSymbol TITLE;
  static final IntNum PRIMARY_COLOR_DARK_VALUE;
  static final SimpleSymbol PRIMARY_COLOR_DARK;
  static final IntNum PRIMARY_COLOR_VALUE;
  static final SimpleSymbol PRIMARY_COLOR;
  static final SimpleSymbol ICON;
  static final IntNum BACKGROUND_COLOR_VALUE;
  static final SimpleSymbol BACKGROUND_COLOR;
  static final SimpleSymbol APP_NAME;
  static final IntNum ALIGN_CENTER;
  static final SimpleSymbol ALIGN_HORIZONTAL;
  static final IntNum ACCENT_COLOR_VALUE;
  static final SimpleSymbol ACCENT_COLOR;
  static final SimpleSymbol NULL_VALUE_SYMBOL;
  static final SimpleSymbol GET_MESSAGE;
  static final SimpleSymbol SCREEN1_SYMBOL;
  public Boolean debugForm;
  /**
   * Component fields stay null until $define creates the components. It stores each one with
   * SlotSet under the field whose name equals the component's symbol, so a field renamed here
   * without renaming its symbol (BluetoothList and BLUETOOTH_LIST, for example) is never filled.
   */
  public BluetoothClient BluetoothClient1;
  public ListPicker BluetoothList;
  public BluetoothServer BluetoothServer1;
  public Clock Clock1;
  public Button DisconnectButton;
  public File File1;
  public TextBox FileName;
  public HorizontalArrangement HorizontalArrangement1;
  public HorizontalArrangement HorizontalArrangement2;
  public Label Label1;
  public Label Label2;
  public TextBox Notes;
  public Notifier Notifier1;
  public Button ReadyButton;
  public Button SaveButton;
  public TextBox TimerReport;
  public VerticalArrangement VerticalArrangement1;
  /**
   * Each entry is a four-element list (container symbol, class name, component symbol, init
   * procedure or FALSE), consed newest first by addToComponents; $define reverses it once and
   * walks the result three times.
   */
  public LList componentsToCreate;
  /**
   * Pairs of (component symbol . event symbol), newest first; $define registers them with
   * EventDispatcher without reversing them.
   */
  public LList eventsToRegister;
  /**
   * Promises for form-level settings deferred while the runtime flag is FALSE; $define forces them
   * in the order they were added.
   */
  public LList formDoAfterCreation;
  /**
   * Maps symbols to objects: Screen1 to the form itself, each component symbol to its instance,
   * and names such as ReadyButton$Click to handler procedures. run creates it; dispatchEvent and
   * $define both read it.
   */
  public Environment formEnvironment;
  public Symbol formNameSymbol;
  /**
   * Holds global variables under an environment named after the form with -global-vars appended;
   * $define fills it from globalVarsToCreate.
   */
  public Environment globalVarEnvironment;
  public LList globalVarsToCreate;
  /**
   * Procedure objects built in the constructor, each pairing the shared frame with a distinct
   * index and a name.
   */
  public final ModuleMethod androidLogFormProc;
  public final ModuleMethod addToFormEnvironmentProc;
  public final ModuleMethod lookupInFormEnvironmentProc;
  public final ModuleMethod isBoundInFormEnvironmentProc;
  public final ModuleMethod addToGlobalVarEnvironmentProc;
  public final ModuleMethod addToEventsProc;
  public final ModuleMethod addToComponentsProc;
  public final ModuleMethod addToGlobalVarsProc;
  public final ModuleMethod addToFormDoAfterCreationProc;
  public final ModuleMethod sendErrorProc;
  public final ModuleMethod processExceptionProc;
  public final ModuleMethod dispatchEventProc;
  public final ModuleMethod lookupHandlerProc;
  public final ModuleMethod defineProc;
  /**
   * Handler procedures that run binds in formEnvironment under their *_HANDLER symbols;
   * dispatchEvent finds them there by component and event name.
   */
  public final ModuleMethod bluetoothListBeforePickingProc;
  public final ModuleMethod bluetoothListAfterPickingProc;
  public final ModuleMethod disconnectButtonClickProc;
  public final ModuleMethod readyButtonClickProc;
  public final ModuleMethod saveButtonClickProc;
  public final ModuleMethod clock1TimerProc;

  static {
    try {
      // readResolve returns the shared symbol for the name, so symbols built here match symbols of
      // the same name made elsewhere.
      TYPE_ANY = (SimpleSymbol)new SimpleSymbol("any").readResolve();
      LOOKUP_HANDLER_SYMBOL = (SimpleSymbol)new SimpleSymbol("lookup-handler").readResolve();
      DISPATCH_EVENT_SYMBOL = (SimpleSymbol)new SimpleSymbol("dispatchEvent").readResolve();
      SEND_ERROR_SYMBOL = (SimpleSymbol)new SimpleSymbol("send-error").readResolve();
      ADD_TO_FORM_DO_AFTER_CREATION_SYMBOL = (SimpleSymbol)new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      ADD_TO_GLOBAL_VARS_SYMBOL = (SimpleSymbol)new SimpleSymbol("add-to-global-vars").readResolve();
      ADD_TO_COMPONENTS_SYMBOL = (SimpleSymbol)new SimpleSymbol("add-to-components").readResolve();
      ADD_TO_EVENTS_SYMBOL = (SimpleSymbol)new SimpleSymbol("add-to-events").readResolve();
      ADD_TO_GLOBAL_VAR_ENVIRONMENT_SYMBOL = (SimpleSymbol)new SimpleSymbol("add-to-global-var-environment").readResolve();
      IS_BOUND_IN_FORM_ENVIRONMENT_SYMBOL = (SimpleSymbol)new SimpleSymbol("is-bound-in-form-environment").readResolve();
      LOOKUP_IN_FORM_ENVIRONMENT_SYMBOL = (SimpleSymbol)new SimpleSymbol("lookup-in-form-environment").readResolve();
      ADD_TO_FORM_ENVIRONMENT_SYMBOL = (SimpleSymbol)new SimpleSymbol("add-to-form-environment").readResolve();
      ANDROID_LOG_FORM_SYMBOL = (SimpleSymbol)new SimpleSymbol("android-log-form").readResolve();
      FILE_1_TYPE_ALT = new FString("com.google.appinventor.components.runtime.File");
      FILE_1_TYPE = new FString("com.google.appinventor.components.runtime.File");
      NOTIFIER_1_TYPE_ALT = new FString("com.google.appinventor.components.runtime.Notifier");
      NOTIFIER_LENGTH = (SimpleSymbol)new SimpleSymbol("NotifierLength").readResolve();
      // two-word IntNum: the low word holds the ARGB color, the high word is zero
      NOTIFIER_BACKGROUND = IntNum.make(new int[] { -65281, 0 });
      NOTIFIER_1_TYPE = new FString("com.google.appinventor.components.runtime.Notifier");
      BLUETOOTH_SERVER_1_TYPE_ALT = new FString("com.google.appinventor.components.runtime.BluetoothServer");
      BLUETOOTH_SERVER_1 = (SimpleSymbol)new SimpleSymbol("BluetoothServer1").readResolve();
      BLUETOOTH_SERVER_1_TYPE = new FString("com.google.appinventor.components.runtime.BluetoothServer");
      TIMER = (SimpleSymbol)new SimpleSymbol("Timer").readResolve();
      CLOCK_1_TIMER_HANDLER = (SimpleSymbol)new SimpleSymbol("Clock1$Timer").readResolve();
      TYPE_NUMBER = (SimpleSymbol)new SimpleSymbol("number").readResolve();
      // Each *_ARG_TYPES list holds one type symbol per argument of the call it is passed to. For
      // example, GREATER_THAN_ARG_TYPES is (number number) for the two operands of ">".
      RECEIVE_TEXT_ARG_TYPES = PairWithPosition.make(TYPE_NUMBER, LList.Empty, "/tmp/1525879937583_0.7522465892599309-0/youngandroidproject/../src/valvadex/ai_opentracktimer/OpenTrackTimer/Screen1.yail", 692674);
      RECEIVE_TEXT = (SimpleSymbol)new SimpleSymbol("ReceiveText").readResolve();
      GREATER_THAN_ARG_TYPES = PairWithPosition.make(TYPE_NUMBER, PairWithPosition.make(TYPE_NUMBER, LList.Empty, "/tmp/1525879937583_0.7522465892599309-0/youngandroidproject/../src/valvadex/ai_opentracktimer/OpenTrackTimer/Screen1.yail", 692439), "/tmp/1525879937583_0.7522465892599309-0/youngandroidproject/../src/valvadex/ai_opentracktimer/OpenTrackTimer/Screen1.yail", 692431);
      // ZERO is both the right operand of the bytes-available > test in clock1Timer and
      // Notifier1's NotifierLength, so changing it affects both.
      ZERO = IntNum.make(0);
      BYTES_AVAILABLE_TO_RECEIVE = (SimpleSymbol)new SimpleSymbol("BytesAvailableToReceive").readResolve();
      IS_CONNECTED = (SimpleSymbol)new SimpleSymbol("IsConnected").readResolve();
      CLOCK_1_TYPE_ALT = new FString("com.google.appinventor.components.runtime.Clock");
      CLOCK_1 = (SimpleSymbol)new SimpleSymbol("Clock1").readResolve();
      CLOCK_1_TYPE = new FString("com.google.appinventor.components.runtime.Clock");
      BLUETOOTH_CLIENT_1_TYPE_ALT = new FString("com.google.appinventor.components.runtime.BluetoothClient");
      BLUETOOTH_CLIENT_1_TYPE = new FString("com.google.appinventor.components.runtime.BluetoothClient");
      SAVE_BUTTON_CLICK_HANDLER = (SimpleSymbol)new SimpleSymbol("SaveButton$Click").readResolve();
      TYPE_TEXT = (SimpleSymbol)new SimpleSymbol("text").readResolve();
      SHOW_ALERT_ARG_TYPES = PairWithPosition.make(TYPE_TEXT, LList.Empty, "/tmp/1525879937583_0.7522465892599309-0/youngandroidproject/../src/valvadex/ai_opentracktimer/OpenTrackTimer/Screen1.yail", 643693);
      SHOW_ALERT = (SimpleSymbol)new SimpleSymbol("ShowAlert").readResolve();
      NOTIFIER_1 = (SimpleSymbol)new SimpleSymbol("Notifier1").readResolve();
      APPEND_TO_FILE_ARG_TYPES = PairWithPosition.make(TYPE_TEXT, PairWithPosition.make(TYPE_TEXT, LList.Empty, "/tmp/1525879937583_0.7522465892599309-0/youngandroidproject/../src/valvadex/ai_opentracktimer/OpenTrackTimer/Screen1.yail", 643605), "/tmp/1525879937583_0.7522465892599309-0/youngandroidproject/../src/valvadex/ai_opentracktimer/OpenTrackTimer/Screen1.yail", 643599);
      PATH_JOIN_ARG_TYPES = PairWithPosition.make(TYPE_TEXT, PairWithPosition.make(TYPE_TEXT, PairWithPosition.make(TYPE_TEXT, LList.Empty, "/tmp/1525879937583_0.7522465892599309-0/youngandroidproject/../src/valvadex/ai_opentracktimer/OpenTrackTimer/Screen1.yail", 643582), "/tmp/1525879937583_0.7522465892599309-0/youngandroidproject/../src/valvadex/ai_opentracktimer/OpenTrackTimer/Screen1.yail", 643577), "/tmp/1525879937583_0.7522465892599309-0/youngandroidproject/../src/valvadex/ai_opentracktimer/OpenTrackTimer/Screen1.yail", 643571);
      NOTES_JOIN_ARG_TYPES = PairWithPosition.make(TYPE_TEXT, PairWithPosition.make(TYPE_TEXT, PairWithPosition.make(TYPE_TEXT, LList.Empty, "/tmp/1525879937583_0.7522465892599309-0/youngandroidproject/../src/valvadex/ai_opentracktimer/OpenTrackTimer/Screen1.yail", 643455), "/tmp/1525879937583_0.7522465892599309-0/youngandroidproject/../src/valvadex/ai_opentracktimer/OpenTrackTimer/Screen1.yail", 643450), "/tmp/1525879937583_0.7522465892599309-0/youngandroidproject/../src/valvadex/ai_opentracktimer/OpenTrackTimer/Screen1.yail", 643444);
      APPEND_TO_FILE = (SimpleSymbol)new SimpleSymbol("AppendToFile").readResolve();
      FILE_1 = (SimpleSymbol)new SimpleSymbol("File1").readResolve();
      FILE_NAME_EQUAL_ARG_TYPES = PairWithPosition.make(TYPE_ANY, PairWithPosition.make(TYPE_ANY, LList.Empty, "/tmp/1525879937583_0.7522465892599309-0/youngandroidproject/../src/valvadex/ai_opentracktimer/OpenTrackTimer/Screen1.yail", 643175), "/tmp/1525879937583_0.7522465892599309-0/youngandroidproject/../src/valvadex/ai_opentracktimer/OpenTrackTimer/Screen1.yail", 643170);
      SAVE_BUTTON_TYPE_ALT = new FString("com.google.appinventor.components.runtime.Button");
      SAVE_BUTTON_BACKGROUND = IntNum.make(new int[] { -16711936, 0 });
      SAVE_BUTTON = (SimpleSymbol)new SimpleSymbol("SaveButton").readResolve();
      SAVE_BUTTON_TYPE = new FString("com.google.appinventor.components.runtime.Button");
      NOTES_TYPE_ALT = new FString("com.google.appinventor.components.runtime.TextBox");
      NOTES = (SimpleSymbol)new SimpleSymbol("Notes").readResolve();
      NOTES_TYPE = new FString("com.google.appinventor.components.runtime.TextBox");
      LABEL_2_TYPE_ALT = new FString("com.google.appinventor.components.runtime.Label");
      LABEL_2 = (SimpleSymbol)new SimpleSymbol("Label2").readResolve();
      LABEL_2_TYPE = new FString("com.google.appinventor.components.runtime.Label");
      FILE_NAME_TYPE_ALT = new FString("com.google.appinventor.components.runtime.TextBox");
      HINT = (SimpleSymbol)new SimpleSymbol("Hint").readResolve();
      FILE_NAME = (SimpleSymbol)new SimpleSymbol("FileName").readResolve();
      FILE_NAME_TYPE = new FString("com.google.appinventor.components.runtime.TextBox");
      LABEL_1_TYPE_ALT = new FString("com.google.appinventor.components.runtime.Label");
      // Shared as FontSize by Label1 and FileName.
      FONT_SIZE_VALUE = IntNum.make(20);
      FONT_SIZE = (SimpleSymbol)new SimpleSymbol("FontSize").readResolve();
      LABEL_1 = (SimpleSymbol)new SimpleSymbol("Label1").readResolve();
      LABEL_1_TYPE = new FString("com.google.appinventor.components.runtime.Label");
      HORIZONTAL_ARRANGEMENT_1_TYPE_ALT = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      // The same background value appears in seven separate constants: this one and those for
      // TimerReport, ReadyButton, VerticalArrangement1, DisconnectButton, BluetoothList and the
      // form's BackgroundColor. Recolouring the screen means changing every one of them.
      HORIZONTAL_ARRANGEMENT_1_BACKGROUND = IntNum.make(new int[] { -14336, 0 });
      ALIGN_VERTICAL = (SimpleSymbol)new SimpleSymbol("AlignVertical").readResolve();
      HORIZONTAL_ARRANGEMENT_1 = (SimpleSymbol)new SimpleSymbol("HorizontalArrangement1").readResolve();
      HORIZONTAL_ARRANGEMENT_1_TYPE = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      TEXT_BOX_TYPE_ALT = new FString("com.google.appinventor.components.runtime.TextBox");
      MULTI_LINE = (SimpleSymbol)new SimpleSymbol("MultiLine").readResolve();
      TIMER_REPORT_BACKGROUND = IntNum.make(new int[] { -14336, 0 });
      TIMER_REPORT = (SimpleSymbol)new SimpleSymbol("TimerReport").readResolve();
      TEXT_BOX_TYPE = new FString("com.google.appinventor.components.runtime.TextBox");
      READY_BUTTON_CLICK_HANDLER = (SimpleSymbol)new SimpleSymbol("ReadyButton$Click").readResolve();
      SEND_TEXT_OFF_ARG_TYPES = PairWithPosition.make(TYPE_TEXT, LList.Empty, "/tmp/1525879937583_0.7522465892599309-0/youngandroidproject/../src/valvadex/ai_opentracktimer/OpenTrackTimer/Screen1.yail", 344436);
      SEND_TEXT_ON_ARG_TYPES = PairWithPosition.make(TYPE_TEXT, LList.Empty, "/tmp/1525879937583_0.7522465892599309-0/youngandroidproject/../src/valvadex/ai_opentracktimer/OpenTrackTimer/Screen1.yail", 344276);
      SEND_TEXT = (SimpleSymbol)new SimpleSymbol("SendText").readResolve();
      READY_EQUAL_ARG_TYPES = PairWithPosition.make(TYPE_ANY, PairWithPosition.make(TYPE_ANY, LList.Empty, "/tmp/1525879937583_0.7522465892599309-0/youngandroidproject/../src/valvadex/ai_opentracktimer/OpenTrackTimer/Screen1.yail", 344180), "/tmp/1525879937583_0.7522465892599309-0/youngandroidproject/../src/valvadex/ai_opentracktimer/OpenTrackTimer/Screen1.yail", 344175);
      READY_BUTTON_TYPE_ALT = new FString("com.google.appinventor.components.runtime.Button");
      READY_BUTTON_BACKGROUND = IntNum.make(new int[] { -14336, 0 });
      READY_BUTTON = (SimpleSymbol)new SimpleSymbol("ReadyButton").readResolve();
      READY_BUTTON_TYPE = new FString("com.google.appinventor.components.runtime.Button");
      VERTICAL_ARRANGEMENT_1_TYPE_ALT = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
      HEIGHT = (SimpleSymbol)new SimpleSymbol("Height").readResolve();
      VERTICAL_ARRANGEMENT_BACKGROUND = IntNum.make(new int[] { -14336, 0 });
      VERTICAL_ARRANGEMENT_1 = (SimpleSymbol)new SimpleSymbol("VerticalArrangement1").readResolve();
      VERTICAL_ARRANGEMENT_1_TYPE = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
      CLICK = (SimpleSymbol)new SimpleSymbol("Click").readResolve();
      DISCONNECT_BUTTON_CLICK_HANDLER = (SimpleSymbol)new SimpleSymbol("DisconnectButton$Click").readResolve();
      DISCONNECT = (SimpleSymbol)new SimpleSymbol("Disconnect").readResolve();
      DISCONNECT_BUTTON_TYPE_ALT = new FString("com.google.appinventor.components.runtime.Button");
      DISCONNECT_BUTTON_BACKGROUND = IntNum.make(new int[] { -14336, 0 });
      DISCONNECT_BUTTON_TYPE = new FString("com.google.appinventor.components.runtime.Button");
      AFTER_PICKING = (SimpleSymbol)new SimpleSymbol("AfterPicking").readResolve();
      BLUETOOTH_LIST_AFTER_PICKING_HANDLER = (SimpleSymbol)new SimpleSymbol("BluetoothList$AfterPicking").readResolve();
      ENABLED = (SimpleSymbol)new SimpleSymbol("Enabled").readResolve();
      DISCONNECT_BUTTON = (SimpleSymbol)new SimpleSymbol("DisconnectButton").readResolve();
      CONNECT_ARG_TYPES = PairWithPosition.make(TYPE_TEXT, LList.Empty, "/tmp/1525879937583_0.7522465892599309-0/youngandroidproject/../src/valvadex/ai_opentracktimer/OpenTrackTimer/Screen1.yail", 176298);
      CONNECT = (SimpleSymbol)new SimpleSymbol("Connect").readResolve();
      SELECTION = (SimpleSymbol)new SimpleSymbol("Selection").readResolve();
      BEFORE_PICKING = (SimpleSymbol)new SimpleSymbol("BeforePicking").readResolve();
      BLUETOOTH_LIST_BEFORE_PICKING_HANDLER = (SimpleSymbol)new SimpleSymbol("BluetoothList$BeforePicking").readResolve();
      TYPE_LIST = (SimpleSymbol)new SimpleSymbol("list").readResolve();
      ADDRESSES_AND_NAMES = (SimpleSymbol)new SimpleSymbol("AddressesAndNames").readResolve();
      BLUETOOTH_CLIENT_1 = (SimpleSymbol)new SimpleSymbol("BluetoothClient1").readResolve();
      ELEMENTS = (SimpleSymbol)new SimpleSymbol("Elements").readResolve();
      LIST_PICKER_TYPE_ALT = new FString("com.google.appinventor.components.runtime.ListPicker");
      TEXT = (SimpleSymbol)new SimpleSymbol("Text").readResolve();
      // Used as Width by BluetoothList, DisconnectButton, VerticalArrangement1, ReadyButton,
      // HorizontalArrangement1 and SaveButton, and as VerticalArrangement1's Height.
      FILL_PARENT = IntNum.make(-2);
      WIDTH = (SimpleSymbol)new SimpleSymbol("Width").readResolve();
      TYPE_BOOLEAN = (SimpleSymbol)new SimpleSymbol("boolean").readResolve();
      FONT_BOLD = (SimpleSymbol)new SimpleSymbol("FontBold").readResolve();
      BLUETOOTH_LIST_BACKGROUND = IntNum.make(new int[] { -14336, 0 });
      BLUETOOTH_LIST = (SimpleSymbol)new SimpleSymbol("BluetoothList").readResolve();
      LIST_PICKER_TYPE = new FString("com.google.appinventor.components.runtime.ListPicker");
      HORIZONTAL_ARRANGEMENT_2_TYPE_ALT = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      // 0x00FFFFFF has no alpha: no colour, not white
      HORIZONTAL_ARRANGEMENT_2_BACKGROUND = IntNum.make(16777215);
      HORIZONTAL_ARRANGEMENT_2 = (SimpleSymbol)new SimpleSymbol("HorizontalArrangement2").readResolve();
      HORIZONTAL_ARRANGEMENT_2_TYPE = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      TITLE = (SimpleSymbol)new SimpleSymbol("Title").readResolve();
      // PrimaryColorDark, PrimaryColor and AccentColor carry the same value in three separate
      // constants.
      PRIMARY_COLOR_DARK_VALUE = IntNum.make(new int[] { -3355444, 0 });
      PRIMARY_COLOR_DARK = (SimpleSymbol)new SimpleSymbol("PrimaryColorDark").readResolve();
      PRIMARY_COLOR_VALUE = IntNum.make(new int[] { -3355444, 0 });
      PRIMARY_COLOR = (SimpleSymbol)new SimpleSymbol("PrimaryColor").readResolve();
      ICON = (SimpleSymbol)new SimpleSymbol("Icon").readResolve();
      BACKGROUND_COLOR_VALUE = IntNum.make(new int[] { -14336, 0 });
      BACKGROUND_COLOR = (SimpleSymbol)new SimpleSymbol("BackgroundColor").readResolve();
      APP_NAME = (SimpleSymbol)new SimpleSymbol("AppName").readResolve();
      // Used both for the form's AlignHorizontal and for HorizontalArrangement1's AlignVertical.
      ALIGN_CENTER = IntNum.make(3);
      ALIGN_HORIZONTAL = (SimpleSymbol)new SimpleSymbol("AlignHorizontal").readResolve();
      ACCENT_COLOR_VALUE = IntNum.make(new int[] { -3355444, 0 });
      ACCENT_COLOR = (SimpleSymbol)new SimpleSymbol("AccentColor").readResolve();
      // Name under which $define binds the result of nullValueThunk in globalVarEnvironment.
      NULL_VALUE_SYMBOL = (SimpleSymbol)new SimpleSymbol("*the-null-value*").readResolve();
      GET_MESSAGE = (SimpleSymbol)new SimpleSymbol("getMessage").readResolve();
      SCREEN1_SYMBOL = (SimpleSymbol)new SimpleSymbol("Screen1").readResolve();
    }
    catch (Throwable thrown) {
      // Any failure while building these constants leaves the class initializer unchanged through
      // rethrow, which throws it without a checked declaration.
      throw rethrow(thrown);
    }
  }

  /**
   * Body of the screen, run once per $define. It starts the runtime module, creates both
   * environments and clears the queue lists. It then walks the component tree in declaration
   * order, and for each item either acts at once through runtime (flag set) or queues it for
   * $define (flag FALSE). Values from the flag-set branch are written to ctx.consumer.
   */
  public final void run(final CallContext ctx) throws Throwable {
    final Consumer result = ctx.consumer;
    // require.find returns the runtime module, which must be a Runnable and is run before any
    // runtime field is read; a module of another type fails as WrongType naming Runnable.run.
    final Object runtimeModule = require.find("com.google.youngandroid.runtime");
    final Runnable runtimeRunnable;
    try {
      runtimeRunnable = (Runnable)runtimeModule;
    }
    catch (ClassCastException e) {
      throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule);
    }
    runtimeRunnable.run();
    // debugForm is reset to FALSE on every run.
    this.debugForm = Boolean.FALSE;
    // Both environments are named from SCREEN1_SYMBOL: the form one as "Screen1" and the global
    // one as "Screen1-global-vars".
    this.formEnvironment = Environment.make(misc.symbol$To$String(Screen1.SCREEN1_SYMBOL));
    this.globalVarEnvironment = Environment.make(strings.stringAppend(misc.symbol$To$String(Screen1.SCREEN1_SYMBOL), "-global-vars").toString());
    // Cleared here and set to this by $define once the body has finished.
    Screen1 = null;
    this.formNameSymbol = Screen1.SCREEN1_SYMBOL;
    // All four queues start empty on every run, so a repeated run does not re-register or
    // re-create earlier entries.
    this.eventsToRegister = LList.Empty;
    this.componentsToCreate = LList.Empty;
    this.globalVarsToCreate = LList.Empty;
    this.formDoAfterCreation = LList.Empty;
    // The runtime module is found and run a second time after the form state is reset; the flag
    // below is first read only after this.
    final Object runtimeModuleAgain = require.find("com.google.youngandroid.runtime");
    final Runnable runtimeRunnableAgain;
    try {
      runtimeRunnableAgain = (Runnable)runtimeModuleAgain;
    }
    catch (ClassCastException e) {
      throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModuleAgain);
    }
    runtimeRunnableAgain.run();
    // The pattern repeated for every step follows. When runtime.$Stthis$Mnis$Mnthe$Mnrepl$St is
    // anything but Boolean.FALSE, the form properties are set through runtime at once, and only
    // the last result (Title) reaches the consumer. When it is FALSE, the same settings are
    // deferred. The test is by identity with Boolean.FALSE, so any other value, null included,
    // takes the first branch.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(Screen1.SCREEN1_SYMBOL, Screen1.ACCENT_COLOR, Screen1.ACCENT_COLOR_VALUE, Screen1.TYPE_NUMBER);
      runtime.setAndCoerceProperty$Ex(Screen1.SCREEN1_SYMBOL, Screen1.ALIGN_HORIZONTAL, Screen1.ALIGN_CENTER, Screen1.TYPE_NUMBER);
      runtime.setAndCoerceProperty$Ex(Screen1.SCREEN1_SYMBOL, Screen1.APP_NAME, "Open Track Timer", Screen1.TYPE_TEXT);
      runtime.setAndCoerceProperty$Ex(Screen1.SCREEN1_SYMBOL, Screen1.BACKGROUND_COLOR, Screen1.BACKGROUND_COLOR_VALUE, Screen1.TYPE_NUMBER);
      runtime.setAndCoerceProperty$Ex(Screen1.SCREEN1_SYMBOL, Screen1.ICON, "OpenTrackTimer.JPG", Screen1.TYPE_TEXT);
      runtime.setAndCoerceProperty$Ex(Screen1.SCREEN1_SYMBOL, Screen1.PRIMARY_COLOR, Screen1.PRIMARY_COLOR_VALUE, Screen1.TYPE_NUMBER);
      runtime.setAndCoerceProperty$Ex(Screen1.SCREEN1_SYMBOL, Screen1.PRIMARY_COLOR_DARK, Screen1.PRIMARY_COLOR_DARK_VALUE, Screen1.TYPE_NUMBER);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(Screen1.SCREEN1_SYMBOL, Screen1.TITLE, "Open Track Timer", Screen1.TYPE_TEXT), result);
    }
    else {
      // The Promise wraps screenThunk; $define forces it after globals are bound and before any
      // component is created.
      this.addToFormDoAfterCreation(new Promise(Screen1.screenThunk));
    }
    // Each component block nulls its field and then either adds the component through
    // runtime.addComponentWithinRepl or queues (container, type, name, init) with addToComponents.
    // Containers are queued before their children because $define creates components in queue
    // order and looks each container up by name.
    this.HorizontalArrangement2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Screen1.SCREEN1_SYMBOL, Screen1.HORIZONTAL_ARRANGEMENT_2_TYPE, Screen1.HORIZONTAL_ARRANGEMENT_2, Screen1.horizontalArrangement2ReplThunk), result);
    }
    else {
      this.addToComponents(Screen1.SCREEN1_SYMBOL, Screen1.HORIZONTAL_ARRANGEMENT_2_TYPE_ALT, Screen1.HORIZONTAL_ARRANGEMENT_2, Screen1.horizontalArrangement2Thunk);
    }
    // BluetoothList and DisconnectButton both sit inside HorizontalArrangement2, which was queued
    // just before them.
    this.BluetoothList = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Screen1.HORIZONTAL_ARRANGEMENT_2, Screen1.LIST_PICKER_TYPE, Screen1.BLUETOOTH_LIST, Screen1.bluetoothListReplThunk), result);
    }
    else {
      this.addToComponents(Screen1.HORIZONTAL_ARRANGEMENT_2, Screen1.LIST_PICKER_TYPE_ALT, Screen1.BLUETOOTH_LIST, Screen1.bluetoothListThunk);
    }
    // Each handler is bound in the environment before its event is registered. In the flag-set
    // branch, registration goes to runtime.$Stthis$Mnform$St rather than this. The FALSE branch
    // queues (BluetoothList . BeforePicking) so that $define registers it against this form.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Screen1.BLUETOOTH_LIST_BEFORE_PICKING_HANDLER, this.bluetoothListBeforePickingProc);
    }
    else {
      this.addToFormEnvironment(Screen1.BLUETOOTH_LIST_BEFORE_PICKING_HANDLER, this.bluetoothListBeforePickingProc);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "BluetoothList", "BeforePicking");
    }
    else {
      this.addToEvents(Screen1.BLUETOOTH_LIST, Screen1.BEFORE_PICKING);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Screen1.BLUETOOTH_LIST_AFTER_PICKING_HANDLER, this.bluetoothListAfterPickingProc);
    }
    else {
      this.addToFormEnvironment(Screen1.BLUETOOTH_LIST_AFTER_PICKING_HANDLER, this.bluetoothListAfterPickingProc);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "BluetoothList", "AfterPicking");
    }
    else {
      this.addToEvents(Screen1.BLUETOOTH_LIST, Screen1.AFTER_PICKING);
    }
    // DisconnectButton's Click handler is bound as DisconnectButton$Click; its Enabled state is
    // changed only by bluetoothListAfterPicking and disconnectButtonClick.
    this.DisconnectButton = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Screen1.HORIZONTAL_ARRANGEMENT_2, Screen1.DISCONNECT_BUTTON_TYPE, Screen1.DISCONNECT_BUTTON, Screen1.disconnectButtonReplThunk), result);
    }
    else {
      this.addToComponents(Screen1.HORIZONTAL_ARRANGEMENT_2, Screen1.DISCONNECT_BUTTON_TYPE_ALT, Screen1.DISCONNECT_BUTTON, Screen1.disconnectButtonThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Screen1.DISCONNECT_BUTTON_CLICK_HANDLER, this.disconnectButtonClickProc);
    }
    else {
      this.addToFormEnvironment(Screen1.DISCONNECT_BUTTON_CLICK_HANDLER, this.disconnectButtonClickProc);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "DisconnectButton", "Click");
    }
    else {
      this.addToEvents(Screen1.DISCONNECT_BUTTON, Screen1.CLICK);
    }
    // VerticalArrangement1 is a direct child of the form and holds ReadyButton, TimerReport,
    // HorizontalArrangement1, Label2, Notes and SaveButton, queued in that order.
    this.VerticalArrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Screen1.SCREEN1_SYMBOL, Screen1.VERTICAL_ARRANGEMENT_1_TYPE, Screen1.VERTICAL_ARRANGEMENT_1, Screen1.verticalArrangement1ReplThunk), result);
    }
    else {
      this.addToComponents(Screen1.SCREEN1_SYMBOL, Screen1.VERTICAL_ARRANGEMENT_1_TYPE_ALT, Screen1.VERTICAL_ARRANGEMENT_1, Screen1.verticalArrangement1Thunk);
    }
    this.ReadyButton = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Screen1.VERTICAL_ARRANGEMENT_1, Screen1.READY_BUTTON_TYPE, Screen1.READY_BUTTON, Screen1.readyButtonReplThunk), result);
    }
    else {
      this.addToComponents(Screen1.VERTICAL_ARRANGEMENT_1, Screen1.READY_BUTTON_TYPE_ALT, Screen1.READY_BUTTON, Screen1.readyButtonThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Screen1.READY_BUTTON_CLICK_HANDLER, this.readyButtonClickProc);
    }
    else {
      this.addToFormEnvironment(Screen1.READY_BUTTON_CLICK_HANDLER, this.readyButtonClickProc);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "ReadyButton", "Click");
    }
    else {
      this.addToEvents(Screen1.READY_BUTTON, Screen1.CLICK);
    }
    // TimerReport has no event handler; clock1Timer writes it and saveButtonClick reads it.
    this.TimerReport = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Screen1.VERTICAL_ARRANGEMENT_1, Screen1.TEXT_BOX_TYPE, Screen1.TIMER_REPORT, Screen1.timerReportReplThunk), result);
    }
    else {
      this.addToComponents(Screen1.VERTICAL_ARRANGEMENT_1, Screen1.TEXT_BOX_TYPE_ALT, Screen1.TIMER_REPORT, Screen1.timerReportThunk);
    }
    // HorizontalArrangement1 must be queued before Label1 and FileName, which are placed inside
    // it.
    this.HorizontalArrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Screen1.VERTICAL_ARRANGEMENT_1, Screen1.HORIZONTAL_ARRANGEMENT_1_TYPE, Screen1.HORIZONTAL_ARRANGEMENT_1, Screen1.horizontalArrangement1ReplThunk), result);
    }
    else {
      this.addToComponents(Screen1.VERTICAL_ARRANGEMENT_1, Screen1.HORIZONTAL_ARRANGEMENT_1_TYPE_ALT, Screen1.HORIZONTAL_ARRANGEMENT_1, Screen1.horizontalArrangement1Thunk);
    }
    this.Label1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Screen1.HORIZONTAL_ARRANGEMENT_1, Screen1.LABEL_1_TYPE, Screen1.LABEL_1, Screen1.label1ReplThunk), result);
    }
    else {
      this.addToComponents(Screen1.HORIZONTAL_ARRANGEMENT_1, Screen1.LABEL_1_TYPE_ALT, Screen1.LABEL_1, Screen1.label1Thunk);
    }
    this.FileName = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Screen1.HORIZONTAL_ARRANGEMENT_1, Screen1.FILE_NAME_TYPE, Screen1.FILE_NAME, Screen1.fileNameReplThunk), result);
    }
    else {
      this.addToComponents(Screen1.HORIZONTAL_ARRANGEMENT_1, Screen1.FILE_NAME_TYPE_ALT, Screen1.FILE_NAME, Screen1.fileNameThunk);
    }
    this.Label2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Screen1.VERTICAL_ARRANGEMENT_1, Screen1.LABEL_2_TYPE, Screen1.LABEL_2, Screen1.label2ReplThunk), result);
    }
    else {
      this.addToComponents(Screen1.VERTICAL_ARRANGEMENT_1, Screen1.LABEL_2_TYPE_ALT, Screen1.LABEL_2, Screen1.label2Thunk);
    }
    this.Notes = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Screen1.VERTICAL_ARRANGEMENT_1, Screen1.NOTES_TYPE, Screen1.NOTES, Screen1.notesReplThunk), result);
    }
    else {
      this.addToComponents(Screen1.VERTICAL_ARRANGEMENT_1, Screen1.NOTES_TYPE_ALT, Screen1.NOTES, Screen1.notesThunk);
    }
    this.SaveButton = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Screen1.VERTICAL_ARRANGEMENT_1, Screen1.SAVE_BUTTON_TYPE, Screen1.SAVE_BUTTON, Screen1.saveButtonReplThunk), result);
    }
    else {
      this.addToComponents(Screen1.VERTICAL_ARRANGEMENT_1, Screen1.SAVE_BUTTON_TYPE_ALT, Screen1.SAVE_BUTTON, Screen1.saveButtonThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Screen1.SAVE_BUTTON_CLICK_HANDLER, this.saveButtonClickProc);
    }
    else {
      this.addToFormEnvironment(Screen1.SAVE_BUTTON_CLICK_HANDLER, this.saveButtonClickProc);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "SaveButton", "Click");
    }
    else {
      this.addToEvents(Screen1.SAVE_BUTTON, Screen1.CLICK);
    }
    // BluetoothClient1, Clock1, BluetoothServer1 and File1 are placed directly in the form and
    // pass Boolean.FALSE instead of an init procedure; $define skips FALSE when running init
    // procedures.
    this.BluetoothClient1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Screen1.SCREEN1_SYMBOL, Screen1.BLUETOOTH_CLIENT_1_TYPE, Screen1.BLUETOOTH_CLIENT_1, Boolean.FALSE), result);
    }
    else {
      this.addToComponents(Screen1.SCREEN1_SYMBOL, Screen1.BLUETOOTH_CLIENT_1_TYPE_ALT, Screen1.BLUETOOTH_CLIENT_1, Boolean.FALSE);
    }
    this.Clock1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Screen1.SCREEN1_SYMBOL, Screen1.CLOCK_1_TYPE, Screen1.CLOCK_1, Boolean.FALSE), result);
    }
    else {
      this.addToComponents(Screen1.SCREEN1_SYMBOL, Screen1.CLOCK_1_TYPE_ALT, Screen1.CLOCK_1, Boolean.FALSE);
    }
    // Clock1's Timer handler is bound as Clock1$Timer; that handler is where all Bluetooth data is
    // read.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Screen1.CLOCK_1_TIMER_HANDLER, this.clock1TimerProc);
    }
    else {
      this.addToFormEnvironment(Screen1.CLOCK_1_TIMER_HANDLER, this.clock1TimerProc);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Clock1", "Timer");
    }
    else {
      this.addToEvents(Screen1.CLOCK_1, Screen1.TIMER);
    }
    this.BluetoothServer1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Screen1.SCREEN1_SYMBOL, Screen1.BLUETOOTH_SERVER_1_TYPE, Screen1.BLUETOOTH_SERVER_1, Boolean.FALSE), result);
    }
    else {
      this.addToComponents(Screen1.SCREEN1_SYMBOL, Screen1.BLUETOOTH_SERVER_1_TYPE_ALT, Screen1.BLUETOOTH_SERVER_1, Boolean.FALSE);
    }
    this.Notifier1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Screen1.SCREEN1_SYMBOL, Screen1.NOTIFIER_1_TYPE, Screen1.NOTIFIER_1, Screen1.notifier1ReplThunk), result);
    }
    else {
      this.addToComponents(Screen1.SCREEN1_SYMBOL, Screen1.NOTIFIER_1_TYPE_ALT, Screen1.NOTIFIER_1, Screen1.notifier1Thunk);
    }
    // File1 is queued last, so it is the last component created, initialised and given to
    // callInitialize.
    this.File1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Screen1.SCREEN1_SYMBOL, Screen1.FILE_1_TYPE, Screen1.FILE_1, Boolean.FALSE), result);
    }
    else {
      this.addToComponents(Screen1.SCREEN1_SYMBOL, Screen1.FILE_1_TYPE_ALT, Screen1.FILE_1, Boolean.FALSE);
    }
    // runtime.initRuntime runs only after every component and handler has been added or queued.
    runtime.initRuntime();
  }
  
  /**
   * Sets the same form properties that run applies directly in the flag-set branch, and the two
   * lists must stay identical; only the Title result is returned.
   */
  static Object screenInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Screen1.SCREEN1_SYMBOL, Screen1.ACCENT_COLOR, Screen1.ACCENT_COLOR_VALUE, Screen1.TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(Screen1.SCREEN1_SYMBOL, Screen1.ALIGN_HORIZONTAL, Screen1.ALIGN_CENTER, Screen1.TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(Screen1.SCREEN1_SYMBOL, Screen1.APP_NAME, "Open Track Timer", Screen1.TYPE_TEXT);
    runtime.setAndCoerceProperty$Ex(Screen1.SCREEN1_SYMBOL, Screen1.BACKGROUND_COLOR, Screen1.BACKGROUND_COLOR_VALUE, Screen1.TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(Screen1.SCREEN1_SYMBOL, Screen1.ICON, "OpenTrackTimer.JPG", Screen1.TYPE_TEXT);
    runtime.setAndCoerceProperty$Ex(Screen1.SCREEN1_SYMBOL, Screen1.PRIMARY_COLOR, Screen1.PRIMARY_COLOR_VALUE, Screen1.TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(Screen1.SCREEN1_SYMBOL, Screen1.PRIMARY_COLOR_DARK, Screen1.PRIMARY_COLOR_DARK_VALUE, Screen1.TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(Screen1.SCREEN1_SYMBOL, Screen1.TITLE, "Open Track Timer", Screen1.TYPE_TEXT);
  }
  
  /**
   * Only BackgroundColor is set on HorizontalArrangement2, in both this and
   * horizontalArrangement2Init.
   */
  static Object horizontalArrangement2ReplInit() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Screen1.HORIZONTAL_ARRANGEMENT_2, Screen1.BACKGROUND_COLOR, Screen1.HORIZONTAL_ARRANGEMENT_2_BACKGROUND, Screen1.TYPE_NUMBER);
  }
  
  static Object horizontalArrangement2Init() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Screen1.HORIZONTAL_ARRANGEMENT_2, Screen1.BACKGROUND_COLOR, Screen1.HORIZONTAL_ARRANGEMENT_2_BACKGROUND, Screen1.TYPE_NUMBER);
  }
  
  /**
   * The picker starts bold, full width and labelled "Choose Device"; disconnectButtonClick
   * restores that same label, so an edit to the text belongs in all three places.
   */
  static Object bluetoothListReplInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Screen1.BLUETOOTH_LIST, Screen1.BACKGROUND_COLOR, Screen1.BLUETOOTH_LIST_BACKGROUND, Screen1.TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(Screen1.BLUETOOTH_LIST, Screen1.FONT_BOLD, Boolean.TRUE, Screen1.TYPE_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(Screen1.BLUETOOTH_LIST, Screen1.WIDTH, Screen1.FILL_PARENT, Screen1.TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(Screen1.BLUETOOTH_LIST, Screen1.TEXT, "Choose Device", Screen1.TYPE_TEXT);
  }
  
  static Object bluetoothListInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Screen1.BLUETOOTH_LIST, Screen1.BACKGROUND_COLOR, Screen1.BLUETOOTH_LIST_BACKGROUND, Screen1.TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(Screen1.BLUETOOTH_LIST, Screen1.FONT_BOLD, Boolean.TRUE, Screen1.TYPE_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(Screen1.BLUETOOTH_LIST, Screen1.WIDTH, Screen1.FILL_PARENT, Screen1.TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(Screen1.BLUETOOTH_LIST, Screen1.TEXT, "Choose Device", Screen1.TYPE_TEXT);
  }
  
  /**
   * Runs each time the picker opens: Elements is replaced with BluetoothClient1's current
   * AddressesAndNames, coerced to a list, so the choices reflect the client at that moment rather
   * than at start-up.
   */
  public Object bluetoothListBeforePicking() throws Throwable {
    // setThisForm comes first in each of the six handlers, before any property is read or set.
    runtime.setThisForm();
    return runtime.setAndCoerceProperty$Ex(Screen1.BLUETOOTH_LIST, Screen1.ELEMENTS, runtime.getProperty$1(Screen1.BLUETOOTH_CLIENT_1, Screen1.ADDRESSES_AND_NAMES), Screen1.TYPE_LIST);
  }
  
  /**
   * The picked entry is handed to Connect. Once the link is up, the picker is relabelled
   * "Connected", DisconnectButton is enabled and the picker is disabled.
   */
  public Object bluetoothListAfterPicking() throws Throwable {
    runtime.setThisForm();
    // Selection is read and passed as the single text argument of Connect, and Connect's return
    // value is written back into Selection as text, so after this line Selection holds that value
    // rather than the picked entry.
    runtime.setAndCoerceProperty$Ex(Screen1.BLUETOOTH_LIST, Screen1.SELECTION, runtime.callComponentMethod(Screen1.BLUETOOTH_CLIENT_1, Screen1.CONNECT, LList.list1(runtime.getProperty$1(Screen1.BLUETOOTH_LIST, Screen1.SELECTION)), Screen1.CONNECT_ARG_TYPES), Screen1.TYPE_TEXT);
    // a failed link leaves the picker as it was, so the runner can pick again
    if (runtime.getProperty$1(Screen1.BLUETOOTH_CLIENT_1, Screen1.IS_CONNECTED) == Boolean.FALSE) {
      return Values.empty;
    }
    // These three settings are the exact reverse of what disconnectButtonClick sets: label,
    // DisconnectButton's Enabled and the picker's Enabled.
    runtime.setAndCoerceProperty$Ex(Screen1.BLUETOOTH_LIST, Screen1.TEXT, "Connected", Screen1.TYPE_TEXT);
    runtime.setAndCoerceProperty$Ex(Screen1.DISCONNECT_BUTTON, Screen1.ENABLED, Boolean.TRUE, Screen1.TYPE_BOOLEAN);
    return runtime.setAndCoerceProperty$Ex(Screen1.BLUETOOTH_LIST, Screen1.ENABLED, Boolean.FALSE, Screen1.TYPE_BOOLEAN);
  }
  
  static Object disconnectButtonReplInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Screen1.DISCONNECT_BUTTON, Screen1.BACKGROUND_COLOR, Screen1.DISCONNECT_BUTTON_BACKGROUND, Screen1.TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(Screen1.DISCONNECT_BUTTON, Screen1.FONT_BOLD, Boolean.TRUE, Screen1.TYPE_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(Screen1.DISCONNECT_BUTTON, Screen1.WIDTH, Screen1.FILL_PARENT, Screen1.TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(Screen1.DISCONNECT_BUTTON, Screen1.TEXT, "Disconnect", Screen1.TYPE_TEXT);
  }
  
  static Object disconnectButtonInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Screen1.DISCONNECT_BUTTON, Screen1.BACKGROUND_COLOR, Screen1.DISCONNECT_BUTTON_BACKGROUND, Screen1.TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(Screen1.DISCONNECT_BUTTON, Screen1.FONT_BOLD, Boolean.TRUE, Screen1.TYPE_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(Screen1.DISCONNECT_BUTTON, Screen1.WIDTH, Screen1.FILL_PARENT, Screen1.TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(Screen1.DISCONNECT_BUTTON, Screen1.TEXT, "Disconnect", Screen1.TYPE_TEXT);
  }
  
  /**
   * Drops the link with Disconnect, called with no arguments and no argument types. It then
   * restores the picker's label, disables DisconnectButton and re-enables the picker, undoing the
   * connected state set after picking. These steps run whether or not a link exists.
   */
  public Object disconnectButtonClick() throws Throwable {
    runtime.setThisForm();
    runtime.callComponentMethod(Screen1.BLUETOOTH_CLIENT_1, Screen1.DISCONNECT, LList.Empty, LList.Empty);
    runtime.setAndCoerceProperty$Ex(Screen1.BLUETOOTH_LIST, Screen1.TEXT, "Choose Device", Screen1.TYPE_TEXT);
    runtime.setAndCoerceProperty$Ex(Screen1.DISCONNECT_BUTTON, Screen1.ENABLED, Boolean.FALSE, Screen1.TYPE_BOOLEAN);
    return runtime.setAndCoerceProperty$Ex(Screen1.BLUETOOTH_LIST, Screen1.ENABLED, Boolean.TRUE, Screen1.TYPE_BOOLEAN);
  }
  
  /**
   * VerticalArrangement1 fills the form in both width and height.
   */
  static Object verticalArrangement1ReplInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Screen1.VERTICAL_ARRANGEMENT_1, Screen1.BACKGROUND_COLOR, Screen1.VERTICAL_ARRANGEMENT_BACKGROUND, Screen1.TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(Screen1.VERTICAL_ARRANGEMENT_1, Screen1.HEIGHT, Screen1.FILL_PARENT, Screen1.TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(Screen1.VERTICAL_ARRANGEMENT_1, Screen1.WIDTH, Screen1.FILL_PARENT, Screen1.TYPE_NUMBER);
  }
  
  static Object verticalArrangement1Init() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Screen1.VERTICAL_ARRANGEMENT_1, Screen1.BACKGROUND_COLOR, Screen1.VERTICAL_ARRANGEMENT_BACKGROUND, Screen1.TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(Screen1.VERTICAL_ARRANGEMENT_1, Screen1.HEIGHT, Screen1.FILL_PARENT, Screen1.TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(Screen1.VERTICAL_ARRANGEMENT_1, Screen1.WIDTH, Screen1.FILL_PARENT, Screen1.TYPE_NUMBER);
  }
  
  static Object readyButtonReplInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Screen1.READY_BUTTON, Screen1.BACKGROUND_COLOR, Screen1.READY_BUTTON_BACKGROUND, Screen1.TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(Screen1.READY_BUTTON, Screen1.FONT_BOLD, Boolean.TRUE, Screen1.TYPE_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(Screen1.READY_BUTTON, Screen1.WIDTH, Screen1.FILL_PARENT, Screen1.TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(Screen1.READY_BUTTON, Screen1.TEXT, "I'm Ready!", Screen1.TYPE_TEXT);
  }
  
  static Object readyButtonInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Screen1.READY_BUTTON, Screen1.BACKGROUND_COLOR, Screen1.READY_BUTTON_BACKGROUND, Screen1.TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(Screen1.READY_BUTTON, Screen1.FONT_BOLD, Boolean.TRUE, Screen1.TYPE_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(Screen1.READY_BUTTON, Screen1.WIDTH, Screen1.FILL_PARENT, Screen1.TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(Screen1.READY_BUTTON, Screen1.TEXT, "I'm Ready!", Screen1.TYPE_TEXT);
  }
  
  public Object readyButtonClick() throws Throwable {
    runtime.setThisForm();
    // yail-equal? compares the current Text with the literal, typed any and any; a FALSE result
    // means the button is in its reset state.
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.getProperty$1(Screen1.READY_BUTTON, Screen1.TEXT), "I'm Ready!"), Screen1.READY_EQUAL_ARG_TYPES, "=") == Boolean.FALSE) {
      runtime.callComponentMethod(Screen1.BLUETOOTH_CLIENT_1, Screen1.SEND_TEXT, LList.list1("0"), Screen1.SEND_TEXT_OFF_ARG_TYPES);
      return runtime.setAndCoerceProperty$Ex(Screen1.READY_BUTTON, Screen1.TEXT, "I'm Ready!", Screen1.TYPE_TEXT);
    }
    runtime.callComponentMethod(Screen1.BLUETOOTH_CLIENT_1, Screen1.SEND_TEXT, LList.list1("1"), Screen1.SEND_TEXT_ON_ARG_TYPES);
    return runtime.setAndCoerceProperty$Ex(Screen1.READY_BUTTON, Screen1.TEXT, "Reset Timer", Screen1.TYPE_TEXT);
  }
  
  /**
   * TimerReport is bold and multi-line, with no hint or starting text set here.
   */
  static Object timerReportReplInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Screen1.TIMER_REPORT, Screen1.BACKGROUND_COLOR, Screen1.TIMER_REPORT_BACKGROUND, Screen1.TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(Screen1.TIMER_REPORT, Screen1.FONT_BOLD, Boolean.TRUE, Screen1.TYPE_BOOLEAN);
    return runtime.setAndCoerceProperty$Ex(Screen1.TIMER_REPORT, Screen1.MULTI_LINE, Boolean.TRUE, Screen1.TYPE_BOOLEAN);
  }
  
  static Object timerReportInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Screen1.TIMER_REPORT, Screen1.BACKGROUND_COLOR, Screen1.TIMER_REPORT_BACKGROUND, Screen1.TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(Screen1.TIMER_REPORT, Screen1.FONT_BOLD, Boolean.TRUE, Screen1.TYPE_BOOLEAN);
    return runtime.setAndCoerceProperty$Ex(Screen1.TIMER_REPORT, Screen1.MULTI_LINE, Boolean.TRUE, Screen1.TYPE_BOOLEAN);
  }
  
  static Object horizontalArrangement1ReplInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Screen1.HORIZONTAL_ARRANGEMENT_1, Screen1.ALIGN_VERTICAL, Screen1.ALIGN_CENTER, Screen1.TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(Screen1.HORIZONTAL_ARRANGEMENT_1, Screen1.BACKGROUND_COLOR, Screen1.HORIZONTAL_ARRANGEMENT_1_BACKGROUND, Screen1.TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(Screen1.HORIZONTAL_ARRANGEMENT_1, Screen1.WIDTH, Screen1.FILL_PARENT, Screen1.TYPE_NUMBER);
  }
  
  static Object horizontalArrangement1Init() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Screen1.HORIZONTAL_ARRANGEMENT_1, Screen1.ALIGN_VERTICAL, Screen1.ALIGN_CENTER, Screen1.TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(Screen1.HORIZONTAL_ARRANGEMENT_1, Screen1.BACKGROUND_COLOR, Screen1.HORIZONTAL_ARRANGEMENT_1_BACKGROUND, Screen1.TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(Screen1.HORIZONTAL_ARRANGEMENT_1, Screen1.WIDTH, Screen1.FILL_PARENT, Screen1.TYPE_NUMBER);
  }
  
  /**
   * "Runner:" labels the FileName box that sits beside it in HorizontalArrangement1.
   */
  static Object label1ReplInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Screen1.LABEL_1, Screen1.FONT_BOLD, Boolean.TRUE, Screen1.TYPE_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(Screen1.LABEL_1, Screen1.FONT_SIZE, Screen1.FONT_SIZE_VALUE, Screen1.TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(Screen1.LABEL_1, Screen1.TEXT, "Runner:", Screen1.TYPE_TEXT);
  }
  
  static Object label1Init() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Screen1.LABEL_1, Screen1.FONT_BOLD, Boolean.TRUE, Screen1.TYPE_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(Screen1.LABEL_1, Screen1.FONT_SIZE, Screen1.FONT_SIZE_VALUE, Screen1.TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(Screen1.LABEL_1, Screen1.TEXT, "Runner:", Screen1.TYPE_TEXT);
  }
  
  /**
   * FileName gets only a hint and no Text here; saveButtonClick substitutes TrackTimes when its
   * Text equals the empty literal.
   */
  static Object fileNameReplInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Screen1.FILE_NAME, Screen1.FONT_SIZE, Screen1.FONT_SIZE_VALUE, Screen1.TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(Screen1.FILE_NAME, Screen1.HINT, "Enter Name", Screen1.TYPE_TEXT);
  }
  
  static Object fileNameInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Screen1.FILE_NAME, Screen1.FONT_SIZE, Screen1.FONT_SIZE_VALUE, Screen1.TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(Screen1.FILE_NAME, Screen1.HINT, "Enter Name", Screen1.TYPE_TEXT);
  }
  
  static Object label2ReplInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Screen1.LABEL_2, Screen1.FONT_BOLD, Boolean.TRUE, Screen1.TYPE_BOOLEAN);
    return runtime.setAndCoerceProperty$Ex(Screen1.LABEL_2, Screen1.TEXT, "Notes:", Screen1.TYPE_TEXT);
  }
  
  static Object label2Init() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Screen1.LABEL_2, Screen1.FONT_BOLD, Boolean.TRUE, Screen1.TYPE_BOOLEAN);
    return runtime.setAndCoerceProperty$Ex(Screen1.LABEL_2, Screen1.TEXT, "Notes:", Screen1.TYPE_TEXT);
  }
  
  static Object notesReplInit() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Screen1.NOTES, Screen1.HINT, "Add Note Here", Screen1.TYPE_TEXT);
  }
  
  static Object notesInit() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Screen1.NOTES, Screen1.HINT, "Add Note Here", Screen1.TYPE_TEXT);
  }
  
  /**
   * SaveButton's label is for display only; saveButtonClick never reads it.
   */
  static Object saveButtonReplInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Screen1.SAVE_BUTTON, Screen1.BACKGROUND_COLOR, Screen1.SAVE_BUTTON_BACKGROUND, Screen1.TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(Screen1.SAVE_BUTTON, Screen1.FONT_BOLD, Boolean.TRUE, Screen1.TYPE_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(Screen1.SAVE_BUTTON, Screen1.WIDTH, Screen1.FILL_PARENT, Screen1.TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(Screen1.SAVE_BUTTON, Screen1.TEXT, "Click Here  After Run to Save Times", Screen1.TYPE_TEXT);
  }
  
  static Object saveButtonInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Screen1.SAVE_BUTTON, Screen1.BACKGROUND_COLOR, Screen1.SAVE_BUTTON_BACKGROUND, Screen1.TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(Screen1.SAVE_BUTTON, Screen1.FONT_BOLD, Boolean.TRUE, Screen1.TYPE_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(Screen1.SAVE_BUTTON, Screen1.WIDTH, Screen1.FILL_PARENT, Screen1.TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(Screen1.SAVE_BUTTON, Screen1.TEXT, "Click Here  After Run to Save Times", Screen1.TYPE_TEXT);
  }
  
  /**
   * Appends one record to a text file named from FileName and then confirms with an alert.
   * Example: FileName "Lap3" gives the path "/Lap3.txt", and the appended text is Notes, the
   * middle literal and TimerReport joined in that order.
   */
  public Object saveButtonClick() throws Throwable {
    runtime.setThisForm();
    // A matching name is replaced in the FileName box itself before the path is built, so the path
    // becomes /TrackTimes.txt and the box shows the name that was used.
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.getProperty$1(Screen1.FILE_NAME, Screen1.TEXT), ""), Screen1.FILE_NAME_EQUAL_ARG_TYPES, "=") != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(Screen1.FILE_NAME, Screen1.TEXT, "TrackTimes", Screen1.TYPE_TEXT);
    }
    // Both joins go through string-append with three text pieces: the content is Notes, a literal
    // and TimerReport, and the path is "/", FileName and ".txt". AppendToFile receives the content
    // first and the path second, both typed text.
    runtime.callComponentMethod(Screen1.FILE_1, Screen1.APPEND_TO_FILE, LList.list2(runtime.callYailPrimitive(strings.string$Mnappend, LList.list3(runtime.getProperty$1(Screen1.NOTES, Screen1.TEXT), "", runtime.getProperty$1(Screen1.TIMER_REPORT, Screen1.TEXT)), Screen1.NOTES_JOIN_ARG_TYPES, "join"), runtime.callYailPrimitive(strings.string$Mnappend, LList.list3("/", runtime.getProperty$1(Screen1.FILE_NAME, Screen1.TEXT), ".txt"), Screen1.PATH_JOIN_ARG_TYPES, "join")), Screen1.APPEND_TO_FILE_ARG_TYPES);
    // The alert is shown once AppendToFile returns, and its result becomes this handler's return
    // value.
    return runtime.callComponentMethod(Screen1.NOTIFIER_1, Screen1.SHOW_ALERT, LList.list1("Result Saved"), Screen1.SHOW_ALERT_ARG_TYPES);
  }
  
  /**
   * Polls the link on each Clock1 Timer event. Nothing happens unless the client is connected and
   * has bytes waiting. Otherwise all waiting text replaces TimerReport's content. Example: 7 bytes
   * available, then ReceiveText(7), so TimerReport shows those 7 bytes as text and loses what it
   * showed before.
   */
  public Object clock1Timer() throws Throwable {
    runtime.setThisForm();
    // IsConnected is tested first, so BytesAvailableToReceive is queried only on a connected
    // client.
    if (runtime.getProperty$1(Screen1.BLUETOOTH_CLIENT_1, Screen1.IS_CONNECTED) == Boolean.FALSE) {
      return Values.empty;
    }
    // The > test is numeric (Scheme.numGrt) with both operands typed number; zero or fewer bytes
    // returns Values.empty and leaves TimerReport as it was.
    if (runtime.callYailPrimitive(Scheme.numGrt, LList.list2(runtime.callComponentMethod(Screen1.BLUETOOTH_CLIENT_1, Screen1.BYTES_AVAILABLE_TO_RECEIVE, LList.Empty, LList.Empty), Screen1.ZERO), Screen1.GREATER_THAN_ARG_TYPES, ">") == Boolean.FALSE) {
      return Values.empty;
    }
    // BytesAvailableToReceive is queried again here for the count passed to ReceiveText, and the
    // received value is coerced to text before it is stored.
    return runtime.setAndCoerceProperty$Ex(Screen1.TIMER_REPORT, Screen1.TEXT, runtime.callComponentMethod(Screen1.BLUETOOTH_CLIENT_1, Screen1.RECEIVE_TEXT, LList.list1(runtime.callComponentMethod(Screen1.BLUETOOTH_CLIENT_1, Screen1.BYTES_AVAILABLE_TO_RECEIVE, LList.Empty, LList.Empty)), Screen1.RECEIVE_TEXT_ARG_TYPES), Screen1.TYPE_TEXT);
  }
  
  /**
   * Notifier1 gets its own background and a NotifierLength of ZERO.
   */
  static Object notifier1ReplInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Screen1.NOTIFIER_1, Screen1.BACKGROUND_COLOR, Screen1.NOTIFIER_BACKGROUND, Screen1.TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(Screen1.NOTIFIER_1, Screen1.NOTIFIER_LENGTH, Screen1.ZERO, Screen1.TYPE_NUMBER);
  }
  
  static Object notifier1Init() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Screen1.NOTIFIER_1, Screen1.BACKGROUND_COLOR, Screen1.NOTIFIER_BACKGROUND, Screen1.TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(Screen1.NOTIFIER_1, Screen1.NOTIFIER_LENGTH, Screen1.ZERO, Screen1.TYPE_NUMBER);
  }
  
  /**
   * Receives the log lines built by the environment helpers and the messages from dispatchEvent
   * and $define; its body is empty, so they are discarded.
   */
  public void androidLogForm(final Object message) {
  }
  
  /**
   * The log line is formatted from ~A placeholders (name, environment, value) before the binding
   * is stored; put rebinds a name already present, so adding a component or handler again replaces
   * the old binding.
   */
  public void addToFormEnvironment(final Symbol name, final Object object) {
    this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", new Object[] { name, this.formEnvironment, object }));
    this.formEnvironment.put(name, object);
  }
  
  public Object lookupInFormEnvironment(final Symbol name, final Object defaultValue) {
    // the default is returned when there is no environment yet or the name is unbound
    return (this.formEnvironment != null && this.formEnvironment.isBound(name)) ? this.formEnvironment.get(name) : defaultValue;
  }
  
  /**
   * Unlike the two-argument lookup, this reads formEnvironment without a null test, so it may be
   * called only once run has created the environment; dispatchEvent calls it first on every event.
   */
  public boolean isBoundInFormEnvironment(final Symbol name) {
    return this.formEnvironment.isBound(name);
  }
  
  /**
   * Same as addToFormEnvironment but for globalVarEnvironment; $define calls it once for each
   * queued global.
   */
  public void addToGlobalVarEnvironment(final Symbol name, final Object object) {
    this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", new Object[] { name, this.globalVarEnvironment, object }));
    this.globalVarEnvironment.put(name, object);
  }
  
  /**
   * Conses onto the front, so after adding (A . Click) and then (B . Click) the list reads ((B .
   * Click) (A . Click)).
   */
  public void addToEvents(final Object componentName, final Object eventName) {
    this.eventsToRegister = lists.cons(lists.cons(componentName, eventName), this.eventsToRegister);
  }
  
  /**
   * The four values are stored in a fixed order that $define reads back with car, cadr, caddr and
   * cadddr; changing the order here means changing all three passes there.
   */
  public void addToComponents(final Object containerName, final Object componentType, final Object componentName, final Object initThunk) {
    this.componentsToCreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.componentsToCreate);
  }
  
  /**
   * Stores (var thunk); $define reverses the list and binds each var to the thunk's result.
   */
  public void addToGlobalVars(final Object var, final Object valueThunk) {
    this.globalVarsToCreate = lists.cons(LList.list2(var, valueThunk), this.globalVarsToCreate);
  }
  
  /**
   * Newest first, like the other queues; $define reverses this list before forcing its items.
   */
  public void addToFormDoAfterCreation(final Object thunk) {
    this.formDoAfterCreation = lists.cons(thunk, this.formDoAfterCreation);
  }
  
  /**
   * Passes the error's text, or null for a null error, to RetValManager.sendError.
   */
  public void sendError(final Object error) {
    RetValManager.sendError((error == null) ? null : error.toString());
  }
  
  /**
   * Shows a runtime error dialog for a thrown object. Its message comes from calling getMessage by
   * name, its error type from YailRuntimeError.getErrorType or "Runtime Error" for anything else,
   * and its button reads "End Application". A failure while doing this is rethrown unchecked.
   */
  public void processException(final Object ex) {
    try {
      final Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, Screen1.GET_MESSAGE));
      RuntimeErrorAlert.alert(this, (message == null) ? null : message.toString(), (ex instanceof YailRuntimeError) ? ((YailRuntimeError)ex).getErrorType() : "Runtime Error", "End Application");
    }
    catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }
  
  /**
   * Called for each delegated component event. An unbound name is unregistered and returns false.
   * A name bound to an object other than componentObject runs nothing and returns false. Otherwise
   * the handler from lookupHandler is applied to args as a list. It returns true when the handler
   * returns normally; a throw is logged, printed and shown through processException, and the
   * result stays false.
   */
  @Override
  public boolean dispatchEvent(final Component componentObject, final String registeredComponentName, final String eventName, final Object[] args) {
    boolean handled = false;
    // The component name becomes a symbol so it can be compared with the symbols bound during
    // $define.
    final SimpleSymbol registeredSymbol = misc.string$To$Symbol(registeredComponentName);
    if (this.isBoundInFormEnvironment(registeredSymbol)) {
      // The test is by identity: only the exact instance created in $define and bound under this
      // name is accepted, and the one-argument lookup returns Boolean.FALSE for a missing name,
      // which never equals a component.
      if (this.lookupInFormEnvironment(registeredSymbol) == componentObject) {
        final Object handler = this.lookupHandler(registeredComponentName, eventName);
        try {
          // LList.makeList(args, 0) turns the whole array into the argument list, so a handler
          // must accept as many arguments as the event delivers.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          handled = true;
        }
        catch (Throwable exception) {
          this.androidLogForm(exception.getMessage());
          exception.printStackTrace();
          this.processException(exception);
        }
      }
    }
    else {
      // An event whose component name is no longer bound is unregistered from delegation for this
      // form.
      EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
    }
    return handled;
  }
  
  /**
   * Builds the full event name from the component and event names, with a null-safe toString on
   * each, and looks it up as a symbol. Handlers are bound under names like ReadyButton$Click, and
   * the built name must match that form to be found. A missing handler yields Boolean.FALSE.
   */
  public Object lookupHandler(final Object componentName, final Object eventName) {
    return this.lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName((componentName == null) ? null : componentName.toString(), (eventName == null) ? null : eventName.toString())));
  }
  
  /**
   * Builds the whole screen in a fixed order. It runs the body, binds the form under Screen1,
   * registers queued events, binds globals and forces deferred form settings. It then makes three
   * passes over the component list: create and bind every component, run every init procedure, and
   * call callInitialize on each. Each pass finishes before the next starts, so every component
   * exists before any property is set.
   */
  @Override
  public void $define() {
    try {
      // Scheme is installed as the default language before the body runs.
      Language.setDefaults(Scheme.getInstance());
      try {
        // An Exception from the body is logged and shown with processException, and construction
        // still continues with whatever the queues hold; other Throwables reach the outer catch.
        this.run();
      }
      catch (Exception exception) {
        this.androidLogForm(exception.getMessage());
        this.processException(exception);
      }
      // The static handle and the Screen1 binding are set before any component is created, because
      // containers named Screen1 are looked up in formEnvironment during creation.
      Screen1 = this;
      this.addToFormEnvironment(Screen1.SCREEN1_SYMBOL, this);
      // register every (component . event) pair collected while running the form body
      Pair eventPair;
      // The event list is walked newest first without reversing; each element must be a Pair, and
      // anything else fails as WrongType.
      for (Object events = this.eventsToRegister; events != LList.Empty; events = eventPair.getCdr()) {
        try {
          eventPair = (Pair)events;
        }
        catch (ClassCastException e) {
          throw new WrongType(e, "arg0", -2, events);
        }
        final Object eventInfo = eventPair.getCar();
        final Object componentName = lists.car.apply1(eventInfo);
        final Object eventName = lists.cdr.apply1(eventInfo);
        EventDispatcher.registerEventForDelegation(this, (componentName == null) ? null : componentName.toString(), (eventName == null) ? null : eventName.toString());
      }
      try {
        // The *the-null-value* entry is consed on last, so after reversing it is bound after any
        // global the body queued.
        this.addToGlobalVars(Screen1.NULL_VALUE_SYMBOL, Screen1.nullValueThunk);
        // global variables, in declaration order
        Pair varPair;
        for (Object varValPairs = lists.reverse(this.globalVarsToCreate); varValPairs != LList.Empty; varValPairs = varPair.getCdr()) {
          try {
            varPair = (Pair)varValPairs;
          }
          catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, varValPairs);
          }
          final Object varVal = varPair.getCar();
          final Object var = lists.car.apply1(varVal);
          final Object valueThunk = lists.cadr.apply1(varVal);
          final Symbol varSymbol;
          try {
            varSymbol = (Symbol)var;
          }
          catch (ClassCastException e) {
            throw new WrongType(e, "add-to-global-var-environment", 0, var);
          }
          // Each global is bound to the value its thunk returns when applied with no arguments; a
          // name that is not a Symbol fails as WrongType.
          this.addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valueThunk));
        }
        // deferred form property settings
        Pair thunkPair;
        for (Object thunks = lists.reverse(this.formDoAfterCreation); thunks != LList.Empty; thunks = thunkPair.getCdr()) {
          try {
            thunkPair = (Pair)thunks;
          }
          catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, thunks);
          }
          // Forces each deferred item in the order it was queued; for this screen that is at most
          // the Promise around screenThunk, added only when the flag was FALSE.
          misc.force(thunkPair.getCar());
        }
        // Reversed once and reused, so all three passes see components in the order the body
        // queued them.
        final LList componentDescriptors = lists.reverse(this.componentsToCreate);
        // create each component inside its container and bind it to its field and name
        Pair createPair;
        for (Object descriptors = componentDescriptors; descriptors != LList.Empty; descriptors = createPair.getCdr()) {
          try {
            createPair = (Pair)descriptors;
          }
          catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, descriptors);
          }
          final Object componentInfo = createPair.getCar();
          final Object componentName = lists.caddr.apply1(componentInfo);
          final Object componentType = lists.cadr.apply1(componentInfo);
          final Object containerName = lists.car.apply1(componentInfo);
          final Symbol containerSymbol;
          try {
            containerSymbol = (Symbol)containerName;
          }
          catch (ClassCastException e) {
            throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
          }
          // The container must already be bound, either as Screen1 from the binding above or as an
          // arrangement from an earlier iteration; an unbound container makes the lookup return
          // Boolean.FALSE, which is then passed to the constructor.
          final Object componentContainer = this.lookupInFormEnvironment(containerSymbol);
          // Invoke.make constructs the class named by the type string, with the container as its
          // only argument.
          final Object componentObject = Invoke.make.apply2(componentType, componentContainer);
          // Stores the new object in the public field whose name matches the component symbol,
          // e.g. symbol ReadyButton to field ReadyButton.
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          final Symbol componentSymbol;
          try {
            componentSymbol = (Symbol)componentName;
          }
          catch (ClassCastException e) {
            throw new WrongType(e, "add-to-form-environment", 0, componentName);
          }
          // Binding the component under its name lets later children find it as their container
          // and lets dispatchEvent match incoming events to it.
          this.addToFormEnvironment(componentSymbol, componentObject);
        }
        // run the property initializers of each component
        Pair initPair;
        for (Object descriptors = componentDescriptors; descriptors != LList.Empty; descriptors = initPair.getCdr()) {
          try {
            initPair = (Pair)descriptors;
          }
          catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, descriptors);
          }
          final Object componentInfo = initPair.getCar();
          final Object initThunk = lists.cadddr.apply1(componentInfo);
          // Components queued with Boolean.FALSE instead of an init procedure (BluetoothClient1,
          // Clock1, BluetoothServer1, File1) are skipped.
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          }
        }
        Pair initializePair;
        // Last pass: each component, read back from its field, is given to callInitialize in queue
        // order, after the properties of all components have been set.
        for (Object descriptors = componentDescriptors; descriptors != LList.Empty; descriptors = initializePair.getCdr()) {
          try {
            initializePair = (Pair)descriptors;
          }
          catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, descriptors);
          }
          final Object componentInfo = initializePair.getCar();
          final Object componentName = lists.caddr.apply1(componentInfo);
          this.callInitialize(SlotGet.field.apply2(this, componentName));
        }
      }
      catch (YailRuntimeError exception) {
        // Only YailRuntimeError is shown as a dialog here; any other failure in these steps goes
        // to the outer catch and is rethrown unchecked.
        this.processException(exception);
      }
    }
    catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }
  
  /**
   * Joins the names of all given symbols into one symbol. Example: symbols Ready and Button give
   * "ReadyButton" and then the symbol ReadyButton. Names are pushed front to back onto a list,
   * reversed in place to restore argument order, and then string-appended. Any argument that is
   * not a Symbol fails as WrongType.
   */
  public static SimpleSymbol symbolAppend(final Object[] argsArray) throws Throwable {
    LList names = LList.Empty;
    Object rest = LList.makeList(argsArray, 0);
    while (rest != LList.Empty) {
      final Pair pair;
      try {
        pair = (Pair)rest;
      }
      catch (ClassCastException e) {
        throw new WrongType(e, "arg0", -2, rest);
      }
      rest = pair.getCdr();
      final Object car = pair.getCar();
      final Symbol symbol;
      try {
        symbol = (Symbol)car;
      }
      catch (ClassCastException e) {
        throw new WrongType(e, "symbol->string", 1, car);
      }
      names = Pair.make(misc.symbol$To$String(symbol), names);
    }
    // Scheme.apply spreads the name list as separate string-append arguments; the result must be a
    // CharSequence before it becomes a symbol.
    final Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
    final CharSequence sequence;
    try {
      sequence = (CharSequence)joined;
    }
    catch (ClassCastException e) {
      throw new WrongType(e, "string->symbol", 1, joined);
    }
    return misc.string$To$Symbol(sequence);
  }
  
  /**
   * Always returns null.
   */
  static Object nullValueInit() {
    return null;
  }
  
  /**
   * Registers the module, creates one frame shared by every procedure object and points its $main
   * at this instance. The instance procedures (helpers plus six event handlers) and the static
   * thunk fields are all built here, each with its own frame index; the static ones are
   * overwritten whenever another Screen1 is constructed.
   */
  public Screen1() {
    ModuleInfo.register(this);
    final Screen1$frame frame = new Screen1$frame();
    frame.$main = this;
    this.androidLogFormProc = new ModuleMethod(frame, 1, Screen1.ANDROID_LOG_FORM_SYMBOL, 4097);
    this.addToFormEnvironmentProc = new ModuleMethod(frame, 2, Screen1.ADD_TO_FORM_ENVIRONMENT_SYMBOL, 8194);
    this.lookupInFormEnvironmentProc = new ModuleMethod(frame, 3, Screen1.LOOKUP_IN_FORM_ENVIRONMENT_SYMBOL, 8193);
    this.isBoundInFormEnvironmentProc = new ModuleMethod(frame, 5, Screen1.IS_BOUND_IN_FORM_ENVIRONMENT_SYMBOL, 4097);
    this.addToGlobalVarEnvironmentProc = new ModuleMethod(frame, 6, Screen1.ADD_TO_GLOBAL_VAR_ENVIRONMENT_SYMBOL, 8194);
    this.addToEventsProc = new ModuleMethod(frame, 7, Screen1.ADD_TO_EVENTS_SYMBOL, 8194);
    this.addToComponentsProc = new ModuleMethod(frame, 8, Screen1.ADD_TO_COMPONENTS_SYMBOL, 16388);
    this.addToGlobalVarsProc = new ModuleMethod(frame, 9, Screen1.ADD_TO_GLOBAL_VARS_SYMBOL, 8194);
    this.addToFormDoAfterCreationProc = new ModuleMethod(frame, 10, Screen1.ADD_TO_FORM_DO_AFTER_CREATION_SYMBOL, 4097);
    this.sendErrorProc = new ModuleMethod(frame, 11, Screen1.SEND_ERROR_SYMBOL, 4097);
    this.processExceptionProc = new ModuleMethod(frame, 12, "process-exception", 4097);
    this.dispatchEventProc = new ModuleMethod(frame, 13, Screen1.DISPATCH_EVENT_SYMBOL, 16388);
    this.lookupHandlerProc = new ModuleMethod(frame, 14, Screen1.LOOKUP_HANDLER_SYMBOL, 8194);
    // Thunk procedures carry a null name, while the six handler procedures below carry their
    // *_HANDLER symbol as name.
    Screen1.nullValueThunk = new ModuleMethod(frame, 15, null, 0);
    Screen1.nullValueThunk.setProperty("source-location", "/tmp/runtime6899069956831482656.scm:553");
    this.defineProc = new ModuleMethod(frame, 16, "$define", 0);
    Screen1.screenThunk = new ModuleMethod(frame, 17, null, 0);
    Screen1.horizontalArrangement2ReplThunk = new ModuleMethod(frame, 18, null, 0);
    Screen1.horizontalArrangement2Thunk = new ModuleMethod(frame, 19, null, 0);
    Screen1.bluetoothListReplThunk = new ModuleMethod(frame, 20, null, 0);
    Screen1.bluetoothListThunk = new ModuleMethod(frame, 21, null, 0);
    this.bluetoothListBeforePickingProc = new ModuleMethod(frame, 22, Screen1.BLUETOOTH_LIST_BEFORE_PICKING_HANDLER, 0);
    this.bluetoothListAfterPickingProc = new ModuleMethod(frame, 23, Screen1.BLUETOOTH_LIST_AFTER_PICKING_HANDLER, 0);
    Screen1.disconnectButtonReplThunk = new ModuleMethod(frame, 24, null, 0);
    Screen1.disconnectButtonThunk = new ModuleMethod(frame, 25, null, 0);
    this.disconnectButtonClickProc = new ModuleMethod(frame, 26, Screen1.DISCONNECT_BUTTON_CLICK_HANDLER, 0);
    Screen1.verticalArrangement1ReplThunk = new ModuleMethod(frame, 27, null, 0);
    Screen1.verticalArrangement1Thunk = new ModuleMethod(frame, 28, null, 0);
    Screen1.readyButtonReplThunk = new ModuleMethod(frame, 29, null, 0);
    Screen1.readyButtonThunk = new ModuleMethod(frame, 30, null, 0);
    this.readyButtonClickProc = new ModuleMethod(frame, 31, Screen1.READY_BUTTON_CLICK_HANDLER, 0);
    Screen1.timerReportReplThunk = new ModuleMethod(frame, 32, null, 0);
    Screen1.timerReportThunk = new ModuleMethod(frame, 33, null, 0);
    Screen1.horizontalArrangement1ReplThunk = new ModuleMethod(frame, 34, null, 0);
    Screen1.horizontalArrangement1Thunk = new ModuleMethod(frame, 35, null, 0);
    Screen1.label1ReplThunk = new ModuleMethod(frame, 36, null, 0);
    Screen1.label1Thunk = new ModuleMethod(frame, 37, null, 0);
    Screen1.fileNameReplThunk = new ModuleMethod(frame, 38, null, 0);
    Screen1.fileNameThunk = new ModuleMethod(frame, 39, null, 0);
    Screen1.label2ReplThunk = new ModuleMethod(frame, 40, null, 0);
    Screen1.label2Thunk = new ModuleMethod(frame, 41, null, 0);
    Screen1.notesReplThunk = new ModuleMethod(frame, 42, null, 0);
    Screen1.notesThunk = new ModuleMethod(frame, 43, null, 0);
    Screen1.saveButtonReplThunk = new ModuleMethod(frame, 44, null, 0);
    Screen1.saveButtonThunk = new ModuleMethod(frame, 45, null, 0);
    this.saveButtonClickProc = new ModuleMethod(frame, 46, Screen1.SAVE_BUTTON_CLICK_HANDLER, 0);
    this.clock1TimerProc = new ModuleMethod(frame, 47, Screen1.CLOCK_1_TIMER_HANDLER, 0);
    Screen1.notifier1ReplThunk = new ModuleMethod(frame, 48, null, 0);
    Screen1.notifier1Thunk = new ModuleMethod(frame, 49, null, 0);
  }
  
  /**
   * Shorthand with Boolean.FALSE as the default; dispatchEvent's identity test and $define's
   * container lookup both get that value for unbound names.
   */
  public Object lookupInFormEnvironment(final Symbol name) {
    return this.lookupInFormEnvironment(name, Boolean.FALSE);
  }

  /**
   * Runnable entry point that $define calls. It runs the body against the current CallContext with
   * the consumer swapped for VoidConsumer, so values written in the flag-set branch are discarded.
   * Any Throwable is caught and handed, with the saved consumer, to ModuleBody.runCleanup.
   */
  @Override
  public void run() {
    final CallContext instance = CallContext.getInstance();
    final Consumer consumer = instance.consumer;
    instance.consumer = VoidConsumer.instance;
    Throwable error;
    try {
      this.run(instance);
      error = null;
    }
    catch (Throwable thrown) {
      error = thrown;
    }
    ModuleBody.runCleanup(instance, error, consumer);
  }

  // throws any Throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
    // The unchecked cast to T lets a checked Throwable leave without a throws clause; callers
    // write throw rethrow(x) so that Java treats the branch as ending there.
    throw (T)thrown;
  }
}
