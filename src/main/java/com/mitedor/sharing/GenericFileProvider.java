/*
 * Subclasses the support library FileProvider, inheriting all of its behavior unchanged.
 */
package com.mitedor.sharing;

import android.support.v4.content.FileProvider;

public class GenericFileProvider extends FileProvider {

    public GenericFileProvider() {
        super();
    }
}
