/*
 * Stand-in for androidx.databinding:viewbinding, which no registry here serves: the interface
 * that the generated binding classes in app/databinding implement.
 */
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    /** The outermost view of the bound layout. */
    @NonNull
    View getRoot();
}
