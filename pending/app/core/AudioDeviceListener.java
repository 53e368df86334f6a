/*
 * Keeps the shared AudioState's chosen output in step with device changes. On each add or removal
 * it asks AudioPicker to choose a device from the state's context, config and current device, then
 * hands the result to AudioState.update.
 */
package app.core;

import android.content.Context;
import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;

public final class AudioDeviceListener extends AudioDeviceCallback {
    public final AudioState controller;

    public AudioDeviceListener(AudioState audioState) {
        this.controller = audioState;
    }

    @Override
    public final void onAudioDevicesAdded(AudioDeviceInfo[] devices) {
        this.controller.update(AudioPicker.pick((Context) this.controller.context,
                (AudioConfig) this.controller.config,
                (AudioDeviceInfo) this.controller.device));
    }

    @Override
    public final void onAudioDevicesRemoved(AudioDeviceInfo[] devices) {
        AudioState audioState = this.controller;
        // A current device found among the removed ones is cleared first, so the picker gets null
        // instead of it.
        if (Constants.contains((AudioDeviceInfo) audioState.device, devices)) {
            audioState.device = null;
        }
        audioState.update(AudioPicker.pick((Context) audioState.context,
                (AudioConfig) audioState.config,
                (AudioDeviceInfo) audioState.device));
    }
}
