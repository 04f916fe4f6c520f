// Stand-in for com.github.amlcurran:showcaseview's Target (what a showcase points at).
package com.github.amlcurran.showcaseview.targets;

public interface Target {
    android.view.View getView();
}
