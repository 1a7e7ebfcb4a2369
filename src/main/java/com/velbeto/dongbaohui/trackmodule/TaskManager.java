/*
 * Runs tracking tasks one at a time, in submission order, on a single low-priority background
 * thread owned by one eagerly created shared instance. addTask sets TaskRunnable's static sNormal
 * flag before queueing each task.
 */
package com.velbeto.dongbaohui.trackmodule;

import androidx.annotation.NonNull;

import com.velbeto.dongbaohui.trackmodule.tasks.TaskRunnable;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class TaskManager {

    private static final TaskManager mTaskManager = new TaskManager();
    private final ExecutorService mSingleService;

    private TaskManager(){
        mSingleService = Executors.newSingleThreadExecutor(new TaskThreadFactory());
    }

    public class TaskThreadFactory implements ThreadFactory {

        @Override
        public Thread newThread(@NonNull Runnable r) {
            Thread thread = new Thread(r);
            // Priority 4 is one below Thread.NORM_PRIORITY (5), so this worker gets less CPU
            // preference than ordinary threads.
            thread.setPriority(4);
            return thread;
        }
    }

    public static TaskManager getInstance(){
        return mTaskManager;
    }

    public void addTask(TaskRunnable task){
        TaskRunnable.sNormal = true;
        mSingleService.execute(task);
    }
}
