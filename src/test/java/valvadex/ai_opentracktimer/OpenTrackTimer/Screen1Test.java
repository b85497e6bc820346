/*
 * Drives Screen1 through Robolectric as a user would and checks what it shows, sends, saves and
 * reports. launch() runs the activity's full setup, and widgets() walks the content view depth
 * first, collecting every TextView, so the place constants index the labels, buttons and text
 * boxes in screen order. Bluetooth is faked with a shadow device that has one address: pair()
 * bonds it, choose() picks it in the screen's dialog, and socket(), sent() and the input feeder
 * all reach that same link. choose() needs no earlier call, because it pairs the device before it
 * opens the picker.
 */
package valvadex.ai_opentracktimer.OpenTrackTimer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.res.Configuration;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.youngandroid.runtime;
import gnu.mapping.WrongType;
import java.io.File;
import java.io.PipedInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import kawa.lib.misc;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowToast;

/** Each job of the screen, driven as a user would, on Screen1 launched as Android launches it. */
@RunWith(RobolectricTestRunner.class)
public class Screen1Test {
  /**
   * The picker lists this address, a space and the device name, for example "00:11:22:33:44:55
   * Track Timer"; Connect takes only the part before the first space.
   */
  private static final String ADDRESS = "00:11:22:33:44:55";
  // each widget's text or hint, in screen order, as the initializers set them
  private static final List<String> SCREEN = List.of("Choose Device", "Disconnect", "I'm Ready!", "", "Runner:", "Enter Name", "Notes:", "Add Note Here", "Click Here  After Run to Save Times");
  // the widgets' places in screen order
  private static final int PICKER = 0;
  private static final int DISCONNECT = 1;
  private static final int READY = 2;
  /**
   * The report label starts empty, which is why SCREEN has "" at this place; places 4 and 6 are
   * the labels "Runner:" and "Notes:", which no test reads.
   */
  private static final int REPORT = 3;
  private static final int FILE_NAME = 5;
  private static final int NOTES = 7;
  private static final int SAVE = 8;

  @Test
  public void opensWithTheScreenItsInitializersSet() {
    final Screen1 screen = Screen1Test.launch();
    assertEquals("Open Track Timer", screen.getTitle().toString());
    assertEquals(Screen1Test.SCREEN, Screen1Test.shown(screen));
  }

  @Test
  public void choosingADeviceConnectsToIt() throws Exception {
    final Screen1 screen = Screen1Test.launch();
    // a link that fails leaves the picker to be tried again
    Screen1Test.socket().close();
    Screen1Test.choose(screen);
    assertEquals("Choose Device", Screen1Test.text(screen, Screen1Test.PICKER));
    assertTrue(Screen1Test.widget(screen, Screen1Test.PICKER).isEnabled());
    ShadowBluetoothDevice.reset();
    Screen1Test.widget(screen, Screen1Test.PICKER).performClick();
    final AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
    // The dialog entry is the same "address name" string that AddressesAndNames builds.
    assertEquals(Screen1Test.ADDRESS + " Track Timer", picker.getListView().getAdapter().getItem(0));
    shadowOf(picker).clickOnItem(0);
    assertTrue(Screen1Test.socket().isConnected());
    assertEquals("Connected", Screen1Test.text(screen, Screen1Test.PICKER));
    // Once connected, the picker is disabled and Disconnect is enabled; the disconnect test checks
    // the reverse.
    assertFalse(Screen1Test.widget(screen, Screen1Test.PICKER).isEnabled());
    assertTrue(Screen1Test.widget(screen, Screen1Test.DISCONNECT).isEnabled());
  }

  @Test
  public void disconnectingClosesTheLink() {
    final Screen1 screen = Screen1Test.connectedScreen();
    Screen1Test.widget(screen, Screen1Test.DISCONNECT).performClick();
    assertFalse(Screen1Test.socket().isConnected());
    assertEquals("Choose Device", Screen1Test.text(screen, Screen1Test.PICKER));
    assertTrue(Screen1Test.widget(screen, Screen1Test.PICKER).isEnabled());
    assertFalse(Screen1Test.widget(screen, Screen1Test.DISCONNECT).isEnabled());
  }

  @Test
  public void endingTheScreenClosesTheLinkAndStopsTheClock() {
    final ActivityController<Screen1> controller = Robolectric.buildActivity(Screen1.class).setup();
    Screen1Test.choose(controller.get());
    // Destroying runs Form.onDestroy, which closes what each component registered: the client's
    // Disconnect and the clock's removal of its callbacks.
    controller.pause().stop().destroy();
    assertFalse(Screen1Test.socket().isConnected());
    Screen1Test.tick();
    // The tick runs the looper for a second after the destroy, so a clock that still reposted
    // itself would leave a task scheduled here.
    assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
  }

  @Test
  public void theReadyButtonArmsAndResetsTheTimer() throws Exception {
    final Screen1 screen = Screen1Test.connectedScreen();
    Screen1Test.widget(screen, Screen1Test.READY).performClick();
    // sent() drains what was written so far, so each click's bytes are read before the next click:
    // "1" arms the timer and "0" resets it.
    assertEquals("1", Screen1Test.sent());
    assertEquals("Reset Timer", Screen1Test.text(screen, Screen1Test.READY));
    Screen1Test.widget(screen, Screen1Test.READY).performClick();
    assertEquals("0", Screen1Test.sent());
    assertEquals("I'm Ready!", Screen1Test.text(screen, Screen1Test.READY));
  }

  @Test
  public void eachTickShowsWhatTheTimerSent() throws Exception {
    final ActivityController<Screen1> controller = Robolectric.buildActivity(Screen1.class).setup();
    final Screen1 screen = controller.get();
    Screen1Test.choose(screen);
    // turning the phone keeps the screen and its link
    final Configuration turned = new Configuration(screen.getResources().getConfiguration());
    turned.orientation = Configuration.ORIENTATION_LANDSCAPE;
    controller.configurationChange(turned);
    // The same instance means that the link made before the turn is the one that is read after it.
    assertSame(screen, controller.get());
    // Bytes written to the feeder become readable on the socket's input stream, and the one-second
    // tick lets Clock1's Timer handler move them into the report.
    shadowOf(Screen1Test.socket()).getInputStreamFeeder().write("Lap 1: 12.34s".getBytes(StandardCharsets.UTF_8));
    Screen1Test.tick();
    assertEquals("Lap 1: 12.34s", Screen1Test.text(screen, Screen1Test.REPORT));
  }

  @Test
  public void savingAppendsTheNotesAndReportToTheRunnersFile() throws Exception {
    final Screen1 screen = Screen1Test.launch();
    Screen1Test.widget(screen, Screen1Test.FILE_NAME).setText("Lap3");
    Screen1Test.widget(screen, Screen1Test.NOTES).setText("windy ");
    Screen1Test.widget(screen, Screen1Test.REPORT).setText("12.34s");
    Screen1Test.widget(screen, Screen1Test.SAVE).performClick();
    // The notes and then the report are appended with nothing between them, so the trailing space
    // in "windy " is the only separator.
    assertEquals("windy 12.34s", Screen1Test.saved("Lap3.txt"));
    assertEquals("Result Saved", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void aFailingHandlerIsReportedAndItsButtonEndsTheScreen() {
    final Screen1 screen = Screen1Test.launch();
    Screen1Test.widget(screen, Screen1Test.READY).performClick();
    final AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Bluetooth", shadowOf(alert).getTitle().toString());
    assertEquals("Not connected to a Bluetooth device.", shadowOf(alert).getMessage().toString());
    // With no link, the stub client throws YailRuntimeError, whose title and message appear in the
    // alert, and the button keeps its text.
    assertEquals("I'm Ready!", Screen1Test.text(screen, Screen1Test.READY));
    final android.widget.Button end = alert.getButton(AlertDialog.BUTTON_NEUTRAL);
    assertEquals("End Application", end.getText().toString());
    end.performClick();
    // Idling runs the work posted by the click, so that the finish has taken effect before it is
    // checked.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(screen.isFinishing());
  }

  @Test
  public void liveModeBuildsTheSameScreenAndItsHandlersRun() throws Exception {
    // A static flag that every later test would see, so the finally block restores it even when an
    // assertion fails.
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
    try {
      final Screen1 screen = Screen1Test.launch();
      assertEquals("Open Track Timer", screen.getTitle().toString());
      assertEquals(Screen1Test.SCREEN, Screen1Test.shown(screen));
      Screen1Test.widget(screen, Screen1Test.SAVE).performClick();
      // Empty notes and an empty report still create the file, with empty content, under the name
      // used when the runner box is empty.
      assertEquals("", Screen1Test.saved("TrackTimes.txt"));
      assertEquals("Result Saved", ShadowToast.getTextOfLatestToast());
    }
    finally {
      runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    }
  }

  @Test
  public void symbolAppendJoinsSymbolNamesAndRefusesOtherValues() throws Throwable {
    // assertSame holds because string->symbol returns the interned symbol, so the joined name must
    // be that very symbol.
    assertSame(misc.string$To$Symbol("Clock1Timer"), Screen1.symbolAppend(new Object[] { Screen1.CLOCK_1, Screen1.TIMER }));
    // A plain string among the parts is refused with WrongType rather than joined.
    assertThrows(WrongType.class, () -> Screen1.symbolAppend(new Object[] { Screen1.CLOCK_1, "Timer" }));
  }

  @Test
  public void ticksWithoutALinkOrWithoutWaitingBytesChangeNothing() {
    final Screen1 screen = Screen1Test.launch();
    Screen1Test.widget(screen, Screen1Test.REPORT).setText("kept");
    // The first tick runs with no link and the second with a link but no bytes waiting; both leave
    // the report as it was.
    Screen1Test.tick();
    assertEquals("kept", Screen1Test.text(screen, Screen1Test.REPORT));
    assertNull(ShadowAlertDialog.getLatestAlertDialog());
    Screen1Test.choose(screen);
    Screen1Test.tick();
    assertEquals("kept", Screen1Test.text(screen, Screen1Test.REPORT));
  }

  @Test
  public void anEmptyRunnerNameSavesToTrackTimesAndSavesAppend() throws Exception {
    final Screen1 screen = Screen1Test.launch();
    Screen1Test.widget(screen, Screen1Test.NOTES).setText("a");
    Screen1Test.widget(screen, Screen1Test.SAVE).performClick();
    // The save puts "TrackTimes" into the empty name box, so the second save uses the same file
    // and appends "b" after "a".
    assertEquals("TrackTimes", Screen1Test.text(screen, Screen1Test.FILE_NAME));
    Screen1Test.widget(screen, Screen1Test.NOTES).setText("b");
    Screen1Test.widget(screen, Screen1Test.SAVE).performClick();
    assertEquals("ab", Screen1Test.saved("TrackTimes.txt"));
  }

  @Test
  public void aSaveThatCannotWriteIsARuntimeErrorWithNoSavedAlert() {
    final Screen1 screen = Screen1Test.launch();
    // a folder where the file should be
    new File(Environment.getExternalStorageDirectory(), "TrackTimes.txt").mkdirs();
    Screen1Test.widget(screen, Screen1Test.SAVE).performClick();
    assertEquals("Runtime Error", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    assertNull(ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void dispatchRefusesAnotherComponentsNameAndDropsUnknownNames() {
    final Screen1 screen = Screen1Test.launch();
    // Handing ReadyButton under the name SaveButton returns false and runs no handler, while a
    // real tap on Save still runs its handler.
    assertFalse(screen.dispatchEvent(screen.ReadyButton, "SaveButton", "Click", new Object[0]));
    assertNull(ShadowToast.getTextOfLatestToast());
    Screen1Test.widget(screen, Screen1Test.SAVE).performClick();
    assertEquals("Result Saved", ShadowToast.getTextOfLatestToast());
    ShadowToast.reset();
    // an unbound name is unregistered, so binding it later brings no event
    EventDispatcher.registerEventForDelegation(screen, "Stopwatch", "Ping");
    assertFalse(EventDispatcher.dispatchEvent(screen.SaveButton, "Ping"));
    screen.addToFormEnvironment(misc.string$To$Symbol("Stopwatch"), screen.SaveButton);
    // The bound handler is the Save click procedure, so a toast would appear if the dispatch ever
    // reached it.
    screen.addToFormEnvironment(misc.string$To$Symbol("Stopwatch$Ping"), screen.saveButtonClickProc);
    assertFalse(EventDispatcher.dispatchEvent(screen.SaveButton, "Ping"));
    assertNull(ShadowToast.getTextOfLatestToast());
  }

  private static Screen1 launch() {
    // setup() runs create, start and resume, so onCreate's $define has built every widget before
    // the test looks.
    return Robolectric.buildActivity(Screen1.class).setup().get();
  }

  private static void pair() {
    final BluetoothDevice device = ShadowBluetoothDevice.newInstance(Screen1Test.ADDRESS);
    shadowOf(device).setName("Track Timer");
    // The adapter's bonded set is what AddressesAndNames reads, so this device becomes the
    // picker's only entry.
    shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(Set.of(device));
  }

  private static Screen1 connectedScreen() {
    final Screen1 screen = Screen1Test.launch();
    Screen1Test.choose(screen);
    return screen;
  }

  // the timer picked from the paired devices
  private static void choose(final Screen1 screen) {
    Screen1Test.pair();
    Screen1Test.widget(screen, Screen1Test.PICKER).performClick();
    shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
  }

  // the shadow device hands out one socket, the timer's end of the link
  private static android.bluetooth.BluetoothSocket socket() {
    try {
      // A random UUID is passed, so this helper relies on the address alone to find the link's
      // socket.
      return ShadowBluetoothDevice.newInstance(Screen1Test.ADDRESS).createRfcommSocketToServiceRecord(UUID.randomUUID());
    }
    catch (java.io.IOException e) {
      // No IOException is expected here; rethrowing it as an error spares each caller a throws
      // clause.
      throw new AssertionError(e);
    }
  }

  private static String sent() throws Exception {
    final PipedInputStream sink = shadowOf(Screen1Test.socket()).getOutputStreamSink();
    // Reading only available() bytes returns what has been written without blocking, and an empty
    // string when nothing was sent.
    return new String(sink.readNBytes(sink.available()), StandardCharsets.UTF_8);
  }

  private static void tick() {
    // The clock reposts each tick 1000 ms after the last, so one second of idling runs exactly one
    // Timer event.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
  }

  private static String saved(final String name) throws Exception {
    // This reads from the external storage root, the folder the saves above are checked against.
    return Files.readString(new File(Environment.getExternalStorageDirectory(), name).toPath());
  }

  // the text, or else the hint, of each widget in screen order
  private static List<String> shown(final Screen1 screen) {
    final List<String> shown = new ArrayList<>();
    for (final TextView view : Screen1Test.widgets(screen.findViewById(android.R.id.content), new ArrayList<>())) {
      // An empty box shows its hint, for example "Enter Name" for the runner box before anything
      // is typed.
      shown.add(((view.getText().length() == 0 && view.getHint() != null) ? view.getHint() : view.getText()).toString());
    }
    return shown;
  }

  private static TextView widget(final Screen1 screen, final int place) {
    // The walk is repeated on each call, so the list reflects the views as they are now.
    return Screen1Test.widgets(screen.findViewById(android.R.id.content), new ArrayList<>()).get(place);
  }

  private static String text(final Screen1 screen, final int place) {
    return Screen1Test.widget(screen, place).getText().toString();
  }

  private static List<TextView> widgets(final View view, final List<TextView> found) {
    // Buttons and text boxes are TextViews too, so they are collected here and never searched for
    // children.
    if (view instanceof TextView) {
      found.add((TextView)view);
    }
    else if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup)view).getChildCount(); i++) {
        Screen1Test.widgets(((ViewGroup)view).getChildAt(i), found);
      }
    }
    return found;
  }
}
