package jp.co.welrirel.personalityModule.event;

import static org.junit.jupiter.api.Assertions.fail;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

/** The events the caller receives, as "status A", "offline B", "online B", "finished", "error". */
public class StatusEvents implements DeviceStatusScanListener {

    private final List<String> events = Collections.synchronizedList(new ArrayList<>());

    @Override
    public void onChangedStatus(DeviceStatusEvent event) {
        events.add("status " + event.getTargetId());
    }

    @Override
    public void onChangedOffline(DeviceStatusEvent event) {
        events.add("offline " + event.getTargetId());
    }

    @Override
    public void onChangedOnline(DeviceStatusEvent event) {
        events.add("online " + event.getTargetId());
    }

    @Override
    public void onFinished(DeviceStatusEvent event) {
        events.add("finished");
    }

    @Override
    public void onError(DeviceStatusEvent event) {
        events.add("error");
    }

    public List<String> all() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }

    /** The events of one target (null: those without a target). */
    public List<String> of(String targetId) {
        return all().stream()
                .filter(e -> targetId == null ? !e.contains(" ") : e.endsWith(" " + targetId))
                .collect(Collectors.toList());
    }

    /** Waits (10 s at most) until these events have come, each as many times as it is listed. */
    public void await(String... expected) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!containsAll(all(), List.of(expected))) {
            if (System.currentTimeMillis() > end) {
                fail("expected " + List.of(expected) + ", got " + all());
            }
            Thread.sleep(20);
        }
    }

    private static boolean containsAll(List<String> got, List<String> wanted) {
        List<String> rest = new ArrayList<>(got);
        for (String e : wanted) {
            if (!rest.remove(e)) {
                return false;
            }
        }
        return true;
    }
}
