/*
 * Static helpers that connect views to values: click runnables, visibility, two-way radio and
 * checkbox bindings through observables, HTML text, Glide image loads with placeholders, and
 * rating and count formatting. The two-way bindings store the bound observable in a view tag, so
 * each listener is installed only once. The formatting helpers are public and can be used apart
 * from views.
 */
package com.dallero.wallkit;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.text.Html;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dallero.R;
import com.dallero.wallkit.core.MyObservableBoolean;
import com.dallero.wallkit.core.ObservableString;

import java.text.DecimalFormat;

public class BindingAdapters {
  public static void setOnClick(View v, final Runnable r) {
    // The listener is set even when r is null, so the view still becomes clickable and the click
    // does nothing.
    v.setOnClickListener((clicked) -> runClick(r, clicked));
  }

  private static void runClick(final Runnable r, View v) {
    if (r != null) {
      r.run();
    }
  }

  public static void setVisible(View v, boolean isVisible) {
    v.setVisibility(isVisible ? View.VISIBLE : View.GONE);
  }

  /**
   * Any non-null value shows the view, including an empty string or zero.
   */
  public static void setVisible(View v, Object anyValue) {
    v.setVisibility(anyValue != null ? View.VISIBLE : View.GONE);
  }

  public static void bindCheckedValue(RadioGroup v, final ObservableString value) {
    // The listener is replaced only when a different observable is bound; rebinding the same one
    // just re-syncs the checked button below.
    if (v.getTag(R.id.bound_observable) != value) {
      v.setTag(R.id.bound_observable, value);
      v.setOnCheckedChangeListener((group, handled) -> onRadioChecked(value, group, handled));
    }
    String currentValue = value.getValue();
    for (int i = 0; i < v.getChildCount(); i++) {
      View child = v.getChildAt(i);
      // Every child must carry a tag, because its toString() is the value matched against the
      // observable.
      String tag = child.getTag().toString();
      // A null currentValue matches no tag, so nothing is checked and any existing check stays as
      // it is.
      if (tag.equals(currentValue)) {
        ((RadioButton) child).setChecked(true);
        break;
      }
    }
  }

  private static void onRadioChecked(ObservableString value, RadioGroup group, int handled) {
    for (int i = 0; i < group.getChildCount(); i++) {
      View child = group.getChildAt(i);
      // When the selection is cleared the id matches no child, so the observable keeps its old
      // value.
      if (handled == child.getId()) {
        String tag = child.getTag().toString();
        value.setValue(tag);
        break;
      }
    }
  }

  public static void bindChecked(CheckBox v, final MyObservableBoolean value) {
    // A null observable leaves the checkbox and any earlier listener untouched.
    if (value != null) {
      if (v.getTag(R.id.bound_observable) != value) {
        v.setTag(R.id.bound_observable, value);
        v.setOnCheckedChangeListener((compoundButton, setEnabled) -> onCheckChanged(value, compoundButton, setEnabled));
      }
      boolean enabled = value.getEnabled();
      // The listener writes back into the observable, so writing only on a difference avoids a
      // redundant round trip.
      if (v.isChecked() != enabled) {
        v.setChecked(enabled);
      }
    }
  }

  private static void onCheckChanged(MyObservableBoolean value, CompoundButton v, boolean setEnabled) {
    value.setEnabled(setEnabled);
  }

  public static void setHtmlText(TextView v, String value) {
    if (value != null) {
      v.setText(Html.fromHtml(value));
    }
    else {
      // Null clears the text instead of leaving the previous value on a recycled view.
      v.setText("");
    }
  }

  public static void loadImage(ImageView view, String url) {
    // isDestroyed() exists only from API 17, so older devices always load; newer ones skip loads
    // for a destroyed activity, which Glide rejects.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1 || !isActivityDestroyed(view.getContext())) {
      Glide.with(view.getContext())
          .load(url)
          .diskCacheStrategy(DiskCacheStrategy.ALL)
          .centerCrop()
          .crossFade()
          .placeholder(R.drawable.placeholder_icon)
          .error(R.drawable.placeholder_icon)
          .into(view);
    }
  }

  @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
  private static boolean isActivityDestroyed(Context context) {
    // Contexts that are not an Activity count as not destroyed.
    return context instanceof Activity && ((Activity) context).isDestroyed();
  }

  /**
   * Same request as loadImage but with the cover placeholder, and without the destroyed-activity
   * check.
   */
  public static void loadCover(ImageView view, String url) {
    Glide.with(view.getContext())
        .load(url)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .centerCrop()
        .crossFade()
        .placeholder(R.drawable.placeholder_cover)
        .error(R.drawable.placeholder_cover)
        .into(view);
  }

  /**
   * Null hides the bar entirely, rather than showing zero stars.
   */
  public static void setRating(RatingBar v, Float rating) {
    if (rating != null) {
      v.setVisibility(View.VISIBLE);
      v.setRating(rating.floatValue());
    }
    else {
      v.setVisibility(View.GONE);
    }
  }

  public static void setRatingText(TextView view, Float rating) {
    if (rating != null) {
      view.setText(formatRating(rating));
    }
    else {
      view.setText("");
    }
  }

  /**
   * Doubles the value and keeps one decimal, so 3.5 becomes "7.0" and 4.25 becomes "8.5". A null
   * rating throws here; setRatingText guards against that.
   */
  public static String formatRating(Float rating) {
    DecimalFormat format = new DecimalFormat("0.0");
    return format.format(rating.floatValue() * 2.0f);
  }

  public static void setCountText(TextView view, Long count) {
    if (count != null) {
      view.setText(formatCount(count.longValue()));
    }
    else {
      view.setText("");
    }
  }

  /**
   * Each step divides by 1000 once the value passes 950. For example, 1,234,567 becomes 1234.567
   * with K, then 1.234567 with M, which formats as "1.2M". A count of 950 stays "950".
   */
  public static String formatCount(long count) {
    float value = count;
    String suffix = "";
    // The threshold is 950 rather than 1000, so values that would round up switch units: 999,999
    // goes to 0.999999 with M and prints "1M", not "1000K".
    if (value > 950) {
      value /= 1000f;
      suffix = "K";
    }
    if (value > 950) {
      value /= 1000f;
      suffix = "M";
    }
    if (value > 950) {
      value /= 1000f;
      suffix = "B";
    }
    DecimalFormat format = new DecimalFormat("0.#");
    return format.format(value) + suffix;
  }

  /**
   * Uses CoverImageTarget, so the image is sized to screen width by row height instead of the
   * view's own size. There is no cross-fade.
   */
  public static void loadCoverImage(ImageView view, String url) {
    Glide.with(view.getContext())
        .load(url)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .centerCrop()
        .placeholder(R.drawable.placeholder_cover)
        .error(R.drawable.placeholder_cover)
        .into(new CoverImageTarget(view));
  }

  /**
   * Width in pixels of the default display, as reported by Display.getSize.
   */
  static int getScreenWidth(View view) {
    WindowManager wm = (WindowManager) view.getContext().getSystemService(Context.WINDOW_SERVICE);
    Display display = wm.getDefaultDisplay();
    Point size = new Point();
    display.getSize(size);
    return size.x;
  }

  public static void setFadeVisible(View view, boolean visible) {
    if (visible) {
      // Fades in over one second after a two-second delay, while hiding is instant and cancels a
      // pending fade-in. Visibility is not changed, so a transparent view still takes up layout
      // space.
      view.animate().alpha(1.0f).setDuration(1000).setStartDelay(2000);
    } else {
      view.animate().cancel();
      view.setAlpha(0.0f);
    }
  }
}
