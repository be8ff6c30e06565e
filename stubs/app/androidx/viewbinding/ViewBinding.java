package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Stand-in for androidx.viewbinding.ViewBinding, which no registry serves: the one method that the
 * generated-style bindings implement.
 */
public interface ViewBinding {
    @NonNull
    View getRoot();
}
