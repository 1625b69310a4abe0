// Stand-in, not the original library class: the page base class that the app's fragments extend,
// handing on to the framework's android.app.Fragment.
package a.b.c.a;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class h extends Fragment {
    // The page's view builder.
    public abstract View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container, savedInstanceState);
    }

    // Context for the speech engine.
    public Context h() {
        return getContext();
    }

    // Context for the list adapter.
    public Context b() {
        return getActivity();
    }
}
