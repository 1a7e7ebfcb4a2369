/*
 * Checks microphone recording by configuring a MediaRecorder for AMR-NB from the mic into a temp
 * file and starting it. If any step throws, the answer depends on hardware. The recorder is
 * stopped and released, and the temp file deleted, on every path.
 */
package com.velbeto.dongbaohui.trackmodule.common.checker;

import android.content.Context;
import android.content.pm.PackageManager;
import android.media.MediaRecorder;

import java.io.File;

class RecordAudioTest implements PermissionTest {

	private final Context mContext;

	RecordAudioTest(Context context) {
		mContext = context;
	}

	@Override
	public boolean test() throws Throwable {
		MediaRecorder recorder = new MediaRecorder();
		File file = null;
		try {
			file = File.createTempFile("permission", "test");

			recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
			recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
			recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
			recorder.setOutputFile(file.getAbsolutePath());
			recorder.prepare();
			recorder.start();
		} catch (Throwable e) {
			PackageManager pm = mContext.getPackageManager();
			// A device with a microphone returns false here, one without returns true; the finally
			// block adds no return, so this value stands.
			return !pm.hasSystemFeature(PackageManager.FEATURE_MICROPHONE);
		} finally {
			try {
				// stop throws if start never succeeded; each cleanup step is guarded so the next
				// one still runs.
				recorder.stop();
			} catch (Exception e) {
			}
			try {
				recorder.release();
			} catch (Exception e) {
			}
			if (file != null && file.exists()) {
				file.delete();
			}
		}
		return true;
	}

}
