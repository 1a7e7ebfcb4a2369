/*
 * Probes microphone access by building an AudioRecord from the static settings, using the
 * platform's minimum buffer size, then starting it and confirming it actually entered the
 * recording state. An exception from starting or from the state check yields false. Once the
 * recorder is constructed, it is stopped and released whether or not recording began.
 */
package com.velbeto.dongbaohui.trackmodule.common.checker;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

public class AudioRecordTest {
	public static int audioSource = MediaRecorder.AudioSource.MIC;
	public static int sampleRateInHz = 44100;
	public static int channelConfig = AudioFormat.CHANNEL_IN_STEREO;
	public static int audioFormat = AudioFormat.ENCODING_PCM_16BIT;
	public static int bufferSizeInBytes = 0;

	public boolean test() {
		bufferSizeInBytes = 0;
		bufferSizeInBytes = AudioRecord.getMinBufferSize(sampleRateInHz,
				channelConfig, audioFormat);
		AudioRecord audioRecord = new AudioRecord(audioSource, sampleRateInHz,
				channelConfig, audioFormat, bufferSizeInBytes);
		try {
			audioRecord.startRecording();
			if (audioRecord.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
				return true;
			}
		} catch (Exception ex) {

		} finally {
			try {
				// stop throws IllegalStateException when recording never started; swallowing it
				// lets release still run.
				audioRecord.stop();
			} catch (IllegalStateException ex) {

			}
			audioRecord.release();
		}
		return false;
	}
}
