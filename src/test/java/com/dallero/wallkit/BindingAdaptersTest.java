/*
 * Calls the static binding adapters and the title binder directly on views built from the
 * application or a set-up Activity, instead of going through a layout, and checks the text,
 * drawable, click, alpha and count formatting they produce.
 */
package com.dallero.wallkit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallero.resources.ViewIds;
import com.dallero.wallkit.ui.FirstLetterBinder;
import com.zennono.appynews.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingAdaptersTest {
    private final Application application = RuntimeEnvironment.getApplication();

    @Test
    public void rowAdaptersSetHtmlTextShowTheCoverPlaceholderAndRunTheClickAction() {
        TextView text = new TextView(application);
        // Markup is reduced to its visible text, and null text leaves the view empty instead of
        // failing.
        BindingAdapters.setHtmlText(text, "<b>Block</b> Quest");
        assertEquals("Block Quest", text.getText().toString());
        BindingAdapters.setHtmlText(text, null);
        assertEquals("", text.getText().toString());

        ImageView cover = new ImageView(application);
        // loadCover puts the placeholder_cover drawable on the view, checked through the resource
        // id that the shadow recorded.
        BindingAdapters.loadCover(cover, "http://127.0.0.1:9/img/000000.png");
        Drawable shown = cover.getDrawable();
        assertEquals(R.drawable.placeholder_cover, shadowOf(shown).getCreatedFromResId());

        List<String> clicks = new ArrayList<>();
        BindingAdapters.setOnClick(text, () -> clicks.add("clicked"));
        text.performClick();
        assertEquals(List.of("clicked"), clicks);

        // 2500000 is shortened to 2.5M with one decimal, while 950 is printed unchanged.
        assertEquals("2.5M", BindingAdapters.formatCount(2500000));
        assertEquals("950", BindingAdapters.formatCount(950));
    }

    @Test
    public void hidingBeforeTheFadeInKeepsTheViewHiddenAndABlankTitleClearsTheBanner() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout banner = new FrameLayout(activity);
        activity.setContentView(banner);
        // Showing and then at once hiding, followed by four seconds of looper time, must leave
        // alpha at 0; the fade-in must not override the later hide.
        BindingAdapters.setFadeVisible(banner, true);
        BindingAdapters.setFadeVisible(banner, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(0f, banner.getAlpha(), 0f);

        TextView firstLetter = new TextView(activity);
        // bindTitle looks both text views up by these ids under the given parent; for "Top pick"
        // the first one gets "T".
        firstLetter.setId(ViewIds.first_letter);
        TextView rest = new TextView(activity);
        rest.setId(ViewIds.all_text);
        banner.addView(firstLetter);
        banner.addView(rest);
        FirstLetterBinder.bindTitle(banner, "Top pick");
        assertEquals("T", firstLetter.getText().toString());
        // A title that is only whitespace leaves both views empty.
        FirstLetterBinder.bindTitle(banner, " ");
        assertEquals("", firstLetter.getText().toString() + rest.getText());
    }
}
