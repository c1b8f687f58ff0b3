package com.dallero.wallkit.ui;

import android.text.Spannable;
import android.text.SpannableString;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dallero.resources.ViewIds;
import com.dallero.wallkit.ui.views.DensityUtils;

public class FirstLetterBinder {

    public static void bindTitle(FrameLayout frame, String title) {
        TextView firstLetterText = (TextView) frame.findViewById(ViewIds.first_letter);
        TextView rawText = (TextView) frame.findViewById(ViewIds.all_text);
        // A null or blank title clears both views. Otherwise the first letter goes to its own view.
        if (title != null && title.trim().length() > 0) {
            title = title.trim();
            String firstLetter = title.substring(0, 1);
            // The indent is the letter's measured width plus dpToPx(4). For example, a width of
            // 20px with dpToPx(4) at 8px gives a margin of 28px.
            float letterWidth = firstLetterText.getPaint().measureText(firstLetter);
            SpannableString adaptedText = new SpannableString(title.substring(1));
            int lastCharIndex = title.length() - 1;
            // Indent the first two lines of the remaining text past the first letter.
            adaptedText.setSpan(new HangingIndentSpan(2, (int) (letterWidth + DensityUtils.dpToPx(4))), 0,
                    lastCharIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            firstLetterText.setText(firstLetter);
            rawText.setText(adaptedText);
        } else {
            firstLetterText.setText("");
            rawText.setText("");
        }
    }
}
