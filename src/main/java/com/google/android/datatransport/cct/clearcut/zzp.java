/*
 * Abstract type with two accessors; its nested enum constructor ignores each integer code passed.
 */
package com.google.android.datatransport.cct.clearcut;

import e.d.a.a.h.b.a;

public abstract class zzp {
    public abstract a a();

    public abstract zzb b();

    public enum zzb {
        UNKNOWN(0),
        ANDROID_FIREBASE(23);

        zzb(int value) {}
    }
}
