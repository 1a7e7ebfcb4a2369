/*
 * Holds one process-wide set of SDK counters behind a singleton created eagerly at class load. It
 * keeps per-key tallies of info ids, errors and flush actions, a request counter, and a
 * comma-joined list of timed-out ids.
 */
package com.velbeto.dongbaohui.trackmodule.objects;

import android.content.Context;

import java.util.HashMap;

public class PerfRecrod {
    public static final String ERROR_NO_NETWORK = "nonetwork";
    public static final String FLUSH_MATCH_TIMER = "matchtimer";
    public static final String FLUSH_MATCH_NUM = "matchnum";
    public static final String INVENTORY_TIMEOUT = "timeout";
    public static final String ERROR_CRASH = "crash";

    private HashMap<String, String> mInventory = new HashMap<>();
    private int mNetworkRequestNum = 0;
    private HashMap<String, Integer> mInfos = new HashMap<>();
    private HashMap<String, Integer> mErrors = new HashMap<>();
    private HashMap<String, Integer> mFlushSceneInfo = new HashMap<>();
    private final int[] mCacheSize = new int[]{0};

    private static final PerfRecrod mPerfRecrod = new PerfRecrod();

    private PerfRecrod() {
    }

    public static PerfRecrod getInstance() {
        return mPerfRecrod;
    }


    /**
     * Counts occurrences per id. The first call stores 1 and each later call adds 1, so three
     * calls for 'a' leave 'a' mapped to 3.
     */
    public void putInfo(String infoId) {
        if (mInfos.containsKey(infoId)) {
            int value = mInfos.get(infoId);
            mInfos.put(infoId, value + 1);
        } else {
            mInfos.put(infoId, 1);
        }
    }

    public void putError(String error) {
        if (mErrors.containsKey(error)) {
            int value = mErrors.get(error);
            mErrors.put(error, value + 1);
        } else {
            mErrors.put(error, 1);
        }
    }

    /**
     * Appends the id and a trailing comma to the string under 'timeout'. Calls with 'a' then 'b'
     * give 'a,b,'.
     */
    public void putTimeoutInventory(String tId) {
        if (!mInventory.containsKey(INVENTORY_TIMEOUT)) {
            mInventory.put(INVENTORY_TIMEOUT, "");
        }

        String beforeString = mInventory.get(INVENTORY_TIMEOUT);
        beforeString += tId + ",";
        mInventory.put(INVENTORY_TIMEOUT, beforeString);
    }

    public void increRequestNum() {
        mNetworkRequestNum++;
    }

    /**
     * Uses the same counting rule as putInfo, keyed by the flush action.
     */
    public void recordFlush(String action) {
        if (mFlushSceneInfo.containsKey(action)) {
            int value = mFlushSceneInfo.get(action);
            mFlushSceneInfo.put(action, value + 1);
        } else {
            mFlushSceneInfo.put(action, 1);
        }
    }

    public void save(Context context) {

    }
}
