package ru.dalnetor;

import static org.junit.jupiter.api.Assertions.assertEquals;

import app.client.EventBus;
import app.client.Marker;
import app.client.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class EventBusTest {
    static class Ping implements Marker {
    }

    static class Listener {
        final List<String> calls;

        Listener(List<String> calls) {
            this.calls = calls;
        }

        @Subscribe(priority = 1)
        private void low(Ping ping) {
            calls.add("low");
        }

        @Subscribe(priority = 5)
        void anyMarker(Marker marker) {
            calls.add("high, by supertype");
        }

        void notSubscribed(Ping ping) {
            calls.add("never");
        }
    }

    @Test
    void postCallsEachRegisteredHandlerOfTheEventOrItsSupertypeOnceHigherPriorityFirst() {
        EventBus bus = new EventBus();
        List<String> calls = new ArrayList<>();
        Listener listener = new Listener(calls);
        bus.register(listener);
        bus.register(listener);
        EventBus.post(new Ping());
        EventBus.post("not a marker");
        assertEquals(List.of("high, by supertype", "low"), calls);

        bus.unregister(listener);
        EventBus.post(new Ping());
        assertEquals(2, calls.size(), "unregistered, it hears nothing");
    }
}
