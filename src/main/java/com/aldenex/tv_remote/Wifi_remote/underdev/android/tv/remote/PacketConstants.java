package com.aldenex.tv_remote.Wifi_remote.underdev.android.tv.remote;

public class PacketConstants {
    /*
     * Malformed packet where the payload of the packet either ends too early
     * or uses invalid values as its contents.
     */
    public static final int BAD_PACKET = -1;

    public static final int BUFFER_TOO_SMALL = -2;

    /*
     * Returned when the message type of a packet is unknown.
     */
    public static final int UNKNOWN_MESSAGE_TYPE = -4;

    public static final int PACKET_TOO_SHORT = -3;

    /*
     * Indicates that the connection has been lost.
     */
    public static final int DISCONNECTED = -5;

    /*
     * The packet version that is described by this header.
     * 1b: Initial.
     */
    public static final byte PACKET_VERSION = 1;

    /*
     * The Header of a packet, which is a hardcoded amount of 4 bytes.
     * The structure of the header is:
     * 0: int8 - PACKET_VERSION.
     * 1: int8 - MESSAGE_TYPE, which are defined by MT_... values.
     * 2-3: int16 - The size of the payload that follows this header.
     *
     * Any additional information is subject to the MESSAGE_TYPE specification.
     */
    static final int HEADER_SIZE = 4;
    static final int PAYLOAD_SIZE_OFFSET = 2;

    static final short BM_S_HELLO = 1;
    static final short BM_C_HELLO = 2;
    static final short BM_S_HELLO2 = 3;
    static final short BM_C_CURRENT_ID = 4;

    static final int MAX_PACKET_SIZE = 65539;
    static final int MAX_STRING_LENGTH = 1024;
    static final int MAX_INTENT_LENGTH = 2048;

    static final int MAX_SUPPORTED_POINTERS = 32;
    static final int MAX_SUPPORTED_TOUCHES = 240;

    /*
     * The constants below are used by the MessageType field in a packet's header.
     */

    static final byte MT_CONFIGURE = 0x00;
    static final byte MT_KEYEVENT  = 0x02;
    static final byte MT_MOTIONEVENT = 0x03;

    static final byte MT_IME_PERFORM_EDITOR_ACTION = 0x01;
    static final byte MT_IME_SET_COMPOSING_TEXT = 0x02;
    static final byte MT_IME_COMMIT_TEXT = 0x03;
    static final byte MT_IME_DELETE_SURROUNDING_TEXT = 0x04;
    static final byte MT_IME_BEGIN_BATCH_EDIT = 0x05;
    static final byte MT_IME_END_BATCH_EDIT = 0x07;
    static final byte MT_IME_FINISH_COMPOSING_TEXT = 0x08;
    static final byte MT_IME_REQUEST_CURSOR_UPDATES = 0x09;
    static final byte MT_IME_SET_COMPOSING_REGION = 0x0a;
    static final byte MT_IME_SET_SELECTION = 0x0b;
    static final byte MT_IME_GET_TEXT_BEFORE_CURSOR = 0x0c;
    static final byte MT_IME_GET_TEXT_AFTER_CURSOR = 0x0d;
    static final byte MT_IME_GET_CURSOR_CAPS_MODE = 0x0e;
    static final byte MT_IME_GET_EXTRACTED_TEXT = 0x0f;
    static final byte MT_IME_GET_SELECTED_TEXT = 0x10;

    static final byte MT_REPLY_GET_TEXT_BEFORE_CURSOR = 0x16;
    static final byte MT_REPLY_GET_TEXT_AFTER_CURSOR = 0x17;
    static final byte MT_REPLY_GET_CURSOR_CAPS_MODE = 0x18;
    static final byte MT_REPLY_GET_EXTRACTED_TEXT = 0x19;
    static final byte MT_REPLY_GET_SELECTED_TEXT = 0x1a;

    static final byte MT_SHOWIME = 0x05;
    static final byte MT_HIDEIME = 0x06;
    static final byte MT_IME_COMMIT_COMPLETION = 0x06;

    static final byte MT_PACKET_VERSION_TOO_HIGH = 0x09;
    static final byte MT_PACKET_VERSION_TOO_LOW = 0x0a;

    static final byte MT_START_VOICE = 0x0b;
    static final byte MT_STOP_VOICE = 0x0c;
    static final byte MT_VOICE_CONFIG = 0x0d;
    static final byte MT_VOICE_PACKET = 0x0e;
    static final byte MT_STRING = 0x0f;

    static final byte MT_INTENT = 0x10;
    static final byte MT_COMPLETION_INFO = 0x11;

    static final byte MT_INTERACTIVE = 0x13;
    static final byte MT_PING = 0x14;
    static final byte MT_PONG = 0x15;

    static final byte MT_BUGREPORT_STATUS = 0x1e; // Status update of currently running capture.

    static final byte MT_DEVELOPER_STATUS = 0x1b;

    static final byte MT_TAKE_BUGREPORT = 0x1c; // Capture bugreport.
    static final byte MT_CANCEL_BUGREPORT = 0x1d;

    static final byte MT_ASSET_HEADER = 0x20;
    static final byte MT_ASSET_FOOTER = 0x21;

    static final byte MT_ASSET_DATA = 0x22;

    public static final String ASSET_TYPE_BUGREPORT_DATA = "bugreport/data";
    public static final String ASSET_TYPE_BUGREPORT_SCREENSHOT = "bugreport/screenshot";

    public static final String ASSET_METADATA_FILENAME = "filename";

    public static final int ASSET_COMPLETED = 0;
    public static final int ASSET_ABORTED = 1;

    public static final int BUG_REPORT_STATUS_STARTED = 0;
    public static final int BUG_REPORT_STATUS_FAILED = 1;
    public static final int BUG_REPORT_STATUS_TRANSMITTING = 2;
    public static final int BUG_REPORT_STATUS_COMPLETED = 3;
    public static final int BUG_REPORT_STATUS_CANCELLED = 4;

  //Bundle transmission object-types:
    static final int MAX_BUNDLE_MESSAGE_TYPE = 4;
    static final int BUNDLE_MESSAGE_TYPE_CHECKER = 0xFF;
    static final int BUNDLE_MESSAGE_MARK_CHECKER = 0xFFFF0000;
    static final int BUNDLE_MESSAGE_MARKER_INTERNAL = 0x00FB0000;
    static final int BUNDLE_MESSAGE_MARKER_EXTERNAL = 0x03E90000;

    static final int UNKNOWN_BUNDLE_MESSAGE_TYPE = -10;

    static final byte MAX_MESSAGE_TYPE = PacketConstants.MT_CAPABILITIES;

    /*
     * A Bundle is used to transmit multiple typed values in a single message.
     */

    static final byte MT_BUNDLE = 0x23;
    static final byte MT_BUNDLE_VARIABLE_BYTE = 0;
    static final byte MT_BUNDLE_VARIABLE_SHORT = 1;
    static final byte MT_BUNDLE_VARIABLE_INTEGER = 2;
    static final byte MT_BUNDLE_VARIABLE_LONG = 3;
    static final byte MT_BUNDLE_VARIABLE_FLOAT = 4;
    static final byte MT_BUNDLE_VARIABLE_BOOLEAN = 5;
    static final byte MT_BUNDLE_VARIABLE_STRING = 6;

    static final int CONFIG_FAILURE_UNKNOWN = 0;
    static final int CONFIG_FAILURE_INVALID_SIZE = 1;
    static final int CONFIG_FAILURE_INVALID_INPUT_TYPE = 2;
    static final int CONFIG_FAILURE_TOO_MANY_POINTERS = 4;

    static final byte MT_CONFIGURE_SUCCESS = 0x07;
    static final byte MT_CONFIGURE_FAILURE = 0x08;

    static final byte MT_IME_MESSAGE = 0x12;

    static final byte MT_CAPABILITIES = 0x24;

    public static final int INPUT_MODE_OBSOLETE_0 = 0x00;
    public static final int INPUT_MODE_OBSOLETE_1 = 0x01;
    public static final int INPUT_MODE_OBSOLETE_2 = 0x02;
    public static final int INPUT_MODE_VIRTUAL_REMOTE = 0x03;

    /*
     * Minimum message length per message type, indexed by the message type.
     */
    static final short[] MIN_MESSAGE_LENGTH = new short[MAX_MESSAGE_TYPE + 1];

    static final byte MT_SHOW_IME_MARKER = 0x7f;
    static {
        MIN_MESSAGE_LENGTH[0x00] = HEADER_SIZE + 8; /* Configure */
        MIN_MESSAGE_LENGTH[0x02] = HEADER_SIZE + 12; /* KeyEvent */
        MIN_MESSAGE_LENGTH[0x03] = HEADER_SIZE + 1; /* Set of touches */
        MIN_MESSAGE_LENGTH[0x05] = 0; /* ShowIme */
        MIN_MESSAGE_LENGTH[0x06] = 0; /* HideIme */
        MIN_MESSAGE_LENGTH[0x07] = 0; /* ConfigSuccess */
        MIN_MESSAGE_LENGTH[0x08] = 4; /* ConfigFailure */

        MIN_MESSAGE_LENGTH[0x09] = 1;
        MIN_MESSAGE_LENGTH[0x0a] = 1;
    }
}
