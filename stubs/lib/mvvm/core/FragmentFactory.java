// Stand-in for the MVVM library: passes a view model's argument to a screen, in the "argument"
// extra of an intent or of a fragment's arguments.
package lib.mvvm.core;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;

import java.io.Serializable;

public class FragmentFactory {
    public static final String ARGUMENT = "argument";

    public static <F extends Fragment> F create(Context context, Class<F> fragmentClass, Object argument) {
        Bundle arguments = new Bundle();
        writeArgument(arguments, argument);
        @SuppressWarnings("unchecked")
        F fragment = (F) Fragment.instantiate(context, fragmentClass.getName(), arguments);
        return fragment;
    }

    public static void writeArgument(Intent intent, Object argument) {
        Bundle extras = new Bundle();
        writeArgument(extras, argument);
        intent.putExtras(extras);
    }

    public static void writeArgument(Bundle bundle, Object argument) {
        if (argument == null) {
            return;
        }
        if (argument instanceof Parcelable) {
            bundle.putParcelable(ARGUMENT, (Parcelable) argument);
        } else if (argument instanceof Serializable) {
            bundle.putSerializable(ARGUMENT, (Serializable) argument);
        } else {
            throw new IllegalArgumentException("Argument neither Parcelable nor Serializable: " + argument);
        }
    }

    public static Object readArgument(Bundle bundle) {
        return bundle == null ? null : bundle.get(ARGUMENT);
    }
}
