// Stand-in for LoadSir (com.kingja.loadsir), not served here: maps a result to the state it should show.
package com.kingja.loadsir.core;

import com.kingja.loadsir.callback.Callback;

public interface Convertor<T> {
    Class<? extends Callback> map(T t);
}
