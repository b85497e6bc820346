package valvadex.ai_opentracktimer.OpenTrackTimer;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: Android's part only. It launches Screen1 as the launcher activity and prints what the
 * screen shows, each widget in screen order.
 */
@RunWith(RobolectricTestRunner.class)
public class Screen1Launcher {
  @Test
  public void launch() {
    final Screen1 screen = Robolectric.buildActivity(Screen1.class).setup().get();
    System.out.println(screen.getTitle());
    Screen1Launcher.print(((ViewGroup)screen.findViewById(android.R.id.content)).getChildAt(0), "");
  }

  // a widget's kind, its text or else its hint, and whether it is enabled
  private static void print(final View view, final String indent) {
    final String state = view.isEnabled() ? "" : " (disabled)";
    if (view instanceof TextView) {
      final TextView text = (TextView)view;
      final boolean hint = text.getText().length() == 0 && text.getHint() != null;
      System.out.println(indent + view.getClass().getSimpleName() + (hint ? " hint \"" + text.getHint() : " \"" + text.getText()) + "\"" + state);
    }
    else if (view instanceof ViewGroup) {
      System.out.println(indent + view.getClass().getSimpleName() + state);
      for (int i = 0; i < ((ViewGroup)view).getChildCount(); i++) {
        Screen1Launcher.print(((ViewGroup)view).getChildAt(i), indent + "  ");
      }
    }
  }
}
