// Stand-in for com.github.amlcurran:showcaseview's ViewTarget: the view of the given id in an activity.
package com.github.amlcurran.showcaseview.targets;

import android.app.Activity;
import android.view.View;

public class ViewTarget implements Target {
    private final View view;

    public ViewTarget(int viewId, Activity activity) {
        view = activity.findViewById(viewId);
    }

    @Override
    public View getView() {
        return view;
    }
}
