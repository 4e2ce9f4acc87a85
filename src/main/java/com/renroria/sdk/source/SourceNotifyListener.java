package com.renroria.sdk.source;

/**
 * The callback interface for Source Signal Notification.
 * You can use this interface to attach for
 * listening the Source signal events.
 */
public interface SourceNotifyListener {

  /**
   * Takes no argument, so neither the source that changed nor its new signal state reaches the
   * listener.
   */
  void onSourceSignalChanged();

  /**
   * Notify that the signal of the top source changed.
   *
   * @param topSignalName The top source signal name.
   */
  void onTopSourceSignalChanged(String topSignalName);

  /**
   * Source information notified, this is not a signal status notification.
   *
   * @param message the information.
   */
  void onSourceInfo(String message);

  /**
   * Notify that a source was plugged in.
   *
   * @param pluginSource The name of the plugged in source.
   */
  void onSourcePlugin(String pluginSource);

  /**
   * Notify that a source was plugged out.
   *
   * @param   pluginSource The name of the plugged out source.
   */
  void onSourceDrawOut(String pluginSource);
}
