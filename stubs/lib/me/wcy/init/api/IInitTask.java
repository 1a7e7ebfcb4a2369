// Stand-in for the init library (me.wcy.init), not served here: a start-up task.
package me.wcy.init.api;

import android.app.Application;

public interface IInitTask {
    void execute(Application application);
}
