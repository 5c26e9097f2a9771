/*
 * Event object carrying a scan result code and a target identifier, with Lombok generating
 * getters, setters and toString for both fields.
 */
package jp.co.welrirel.personalityModule.event;

import java.util.EventObject;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * デバイス Status Event.
 *
 */
@Getter
@Setter
@ToString
public class DeviceStatusEvent extends EventObject {

    private static final long serialVersionUID = 8331638252532281538L;

    /** 実行結果. */
    private int result;

    private String targetId;

    /**
     *
     * @param source イベントの発生元.
     */
    public DeviceStatusEvent(Object source) {
        super(source);
    }

}
