// Stand-in for OPPO/HeyTap push (com.heytap.msp.push), which is not served. The OPPO push service does not
// exist on this host: isSupportPush answers false, registering starts nothing, no data message arrives.
package com.heytap.msp.push.mode;

public class DataMessage {
}
