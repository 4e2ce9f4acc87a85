/*
 * Gathers the command text and codes used for hardware features: eye protection, CEC source
 * switching, HDMI output, touch source, camera frequency, sensors and OPS status. Some strings are
 * bare command names, and others already carry a value, in the forms "Name=0", "Name=1" or "Name
 * value". Several int codes sit beside them, and a space separator is used to join a command and
 * its argument. Some constants with different names hold the same text, so the values themselves
 * have to be compared before assuming two commands are distinct.
 */
package com.renroria.middleware.command;

public class CommandConstant {

    public static final String ON = "On";
    public static final String OFF = "Off";

    /**
     * Three consecutive codes, 0x100, 0x101 and 0x102 (256, 257 and 258), so each screen type can
     * be told apart by value alone.
     */
    public static final int TYPE_SCRENN_FLATFROG = 0x100;
    public static final int TYPE_SCRENN_IST = 0x101;
    public static final int TYPE_SCRENN_IST2 = 0x102;


    public static final String GET_CEC_AUTO_SWITCH_NEW_SOURCE = "GetCECAutoSwichtSource"; // 获取自动切换信号源模式

    public static final String IS_EYE_PROTECTION_MODE = "GetEyeWarmStatus"; // 是否为护眼模式
    public static final String IS_WRITING_EYE_PROTECTION_MODE = "GetEyeWritemode"; // 是否为书写护眼模式

    public static final String GET_SOURCE_USB_STATUS = "get_ops_usb_status";


    /**
     * The value is part of the string here: "=0" closes the mode and "=1" opens it. By contrast,
     * SET_CEC_AUTO_SWITCH_SOURCE further down is a bare name with no value.
     */
    public static final String SET_CLOSE_CEC_AUTO_SWITCH_NEW_SOURCE = "CECAutoSwichtSource=0"; // 关闭自动切换信号源模式

    public static final String SET_OPEN_CEC_AUTO_SWITCH_NEW_SOURCE = "CECAutoSwichtSource=1"; // 开启自动切换信号源模式

    public static final String SET_CLOSE_EYE_PROTECTION_MODE = "EyeWarmContrmode=0"; // 关闭护眼模式
    /**
     * Holds the same text as SET_EYE_WARM, "SetEyeWarm", so editing one of them does not change
     * the other.
     */
    public static final String EYE_WARM_CONTR_MODE = "SetEyeWarm"; // 设置护眼模式

    public static final String SET_OPEN_EYE_PROTECTION_MODE = "EyeWarmContrmode=1"; // 开启护眼模式

    public static final String SET_CLOSE_WRITING_EYE_PROTECTION_MODE = "EyeWritemode=0"; // 关闭书写护眼模式

    public static final String SET_OPEN_WRITING_EYE_PROTECTION_MODE = "EyeWritemode=1"; // 开启书写护眼模式
    public static final String EYE_WRITE_MODE = "EyeWritemode";

    public static final String SET_MUTE_HARDWARE = "mute_OnOff"; // 设置消音

    /**
     * The token after the space matches HDMI_TX_RESOLUTION_480p; likewise the 1080p and 2160p
     * commands end with the 1080p and 2160p tokens.
     */
    public static final String SET_HDMI_RESOLUTION_480P = "SetHdmiTxResolution 480p"; // 设置480p


    public static final String SET_HDMI_RESOLUTION_2K = "SetHdmiTxResolution 1080p"; // 设置1080p


    public static final String SET_HDMI_RESOLUTION_4K = "SetHdmiTxResolution 2160p"; // 设置2160p


    public static final String SET_SOURCE_NO_TOUCH = "CMD_TP_NONE"; // 设置ops模块没有触控功能

    public static final String GET_HDMI_RESOLUTION = "hdmiout_type";

    public static final String GET_SERIAL_NUMBER = "m_serialNumbe";

    public static final String SET_CAMERA_FREQUENCY_AUTO = "CMD_CAM_AUTO"; // 相机频率 自动

    public static final String SET_CAMERA_FREQUENCY_50 = "CMD_CAM_50HZ";//50HZ

    public static final String SET_CAMERA_FREQUENCY_60 = "CMD_CAM_60HZ";//60HZ


    //获取信源状态
    public static final String GET_INPUT_SOURCE_STATUS_COMMAND = "GetInputSourceStatus";
    //设置触控信源
    public static final String SET_TP_SOURCE_COMMAND = "SetTpSource ";

    public static final String IS_OPS_PLUGGED = "IsOpsIn";

    /**
     * The codes are 0, 1 and 2, with 0 as the default.
     */
    public static final int HDMI_EDID_DEFAULT = 0x00;

    public static final int HDMI_EDID_1_4 = 0x01;

    public static final int HDMI_EDID_2_0 = 0x02;

    /**
     * SET_TP_SOURCE joined with SEPARATE and then an argument produces the same text as
     * SET_TP_SOURCE_COMMAND followed by that argument, because SET_TP_SOURCE_COMMAND already ends
     * with a space.
     */
    public static final String SEPARATE = " ";

    //设置自动切换信源模式
    public static final String SET_CEC_AUTO_SWITCH_SOURCE = "SetCecAutoSwitchSource";
    //获取hdmi自动切换信源状态
    public static final String GET_CEC_AUTO_SWITCH_SOURCE = "GetCecAutoSwitchSourceStatus";

    //设置书写护眼模式
    public static final String SET_EYE_WRITE = "SetEyeWrite";
    //获取书写护眼模式状态
    public static final String GET_EYE_WRITE_STATUS = "GetEyeWriteStatus";


    public static final String SET_EYE_WARM = "SetEyeWarm";
    /**
     * The same text as IS_EYE_PROTECTION_MODE, "GetEyeWarmStatus".
     */
    public static final String GET_EYE_WARM_STATUS = "GetEyeWarmStatus";


    public static final String SET_AMP_MUTE = "SetAmpMute";


    public static final String GET_NL_STATUS = "GetNewLineAssistantStatus";

    public static final String GET_OPS_PLUGGED = "GetOpsPlugged";

    public static final String GET_OPS_USB_STATUS = "GetOpsUsbStatus";

    //设置hdmi输出模式需发送的命令
    public static final String SET_HDMI_OUT_TYPE = "SetHdmiOutType";

    public static final String HDMI_TX_RESOLUTION_480p = "480p";

    public static final String HDMI_TX_RESOLUTION_720p = "720p";

    public static final String HDMI_TX_RESOLUTION_1080p = "1080p";

    public static final String HDMI_TX_RESOLUTION_2160p = "2160p";


    // Command for setting the touch source
    public static final String SET_TP_SOURCE = "SetTpSource";

    // Command for setting the second touch
    public static final String SET_SECOND_TOUCH = "SetSecondTouch";

    // Command for launch windows app
    public static final String START_WINDOWS_APP_NAME = "StartWindowsAppName";

    //获取传感器温度
    public static final String GET_AMBIENT_TEMP_VALUE = "GetAmbientTempValue";

    //获取传感器的光度
    public static final String GET_AMBIENT_LIGHT_VALUE = "GetAmbientLightValue";

    //获取传感器的co2
    public static final String GET_AMBIENT_CO2_VALUE = "GetAmbientCO2Value";

    // Command for usb control between host and ops
    public static final String REQ_USB_CONTROL = "ReqUsbControl";
}
