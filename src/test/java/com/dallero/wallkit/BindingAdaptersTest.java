package com.dallero.wallkit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.zennono.appynews.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingAdaptersTest {
    private final Application application = RuntimeEnvironment.getApplication();

    @Test
    public void rowAdaptersSetHtmlTextShowTheCoverPlaceholderAndRunTheClickAction() {
        TextView text = new TextView(application);
        BindingAdapters.setHtmlText(text, "<b>Block</b> Quest");
        assertEquals("Block Quest", text.getText().toString());
        BindingAdapters.setHtmlText(text, null);
        assertEquals("", text.getText().toString());

        ImageView cover = new ImageView(application);
        BindingAdapters.loadCover(cover, "http://127.0.0.1:9/img/000000.png");
        Drawable shown = cover.getDrawable();
        assertEquals(R.drawable.placeholder_cover, shadowOf(shown).getCreatedFromResId());

        List<String> clicks = new ArrayList<>();
        BindingAdapters.setOnClick(text, () -> clicks.add("clicked"));
        text.performClick();
        assertEquals(List.of("clicked"), clicks);

        assertEquals("2.5M", BindingAdapters.formatCount(2500000));
        assertEquals("950", BindingAdapters.formatCount(950));
    }
}
