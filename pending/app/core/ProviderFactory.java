/*
 * Each get call builds a new object, chosen by kind. Kind 0 gives a fresh single-thread executor
 * wrapped in ExecutorWrapper. Any other kind gives new SchedulerSettings, which pair a ClockSource
 * with a map holding one PriorityConfig each for DEFAULT, HIGHEST and VERY_LOW.
 */
package app.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executors;

public final class ProviderFactory implements InstanceProvider {
   public final int kind;

   public ProviderFactory(int kind) {
      this.kind = kind;
   }

   public Object get() {
      switch(this.kind) {
      case 0:
         return new ExecutorWrapper(Executors.newSingleThreadExecutor(), 0);
      default: {
         ClockSource clock = new ClockSource(18);
         HashMap configs = new HashMap<>();
         Set flags = Collections.EMPTY_SET;
         if(flags == null) {
            throw new NullPointerException("Null flags");
         }
         // DEFAULT gets 30000 ms (30 s) and 86400000 ms (24 h) with no flags; HIGHEST below
         // differs only in using 1000 ms (1 s) as its first value.
         PriorityConfig defaultConfig = new PriorityConfig(30000L, 86400000L, flags);
         configs.put(TransportPriority.DEFAULT, defaultConfig);
         if(flags == null) {
            throw new NullPointerException("Null flags");
         }
         PriorityConfig highestConfig = new PriorityConfig(1000L, 86400000L, flags);
         configs.put(TransportPriority.HIGHEST, highestConfig);
         if(flags == null) {
            throw new NullPointerException("Null flags");
         }
         SchedulerFlag[] idleFlags = {SchedulerFlag.DEVICE_IDLE};
         Set idleSet = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(idleFlags)));
         if(idleSet == null) {
            throw new NullPointerException("Null flags");
         }
         // VERY_LOW uses 24 h for both values and carries DEVICE_IDLE in an unmodifiable set.
         PriorityConfig veryLowConfig = new PriorityConfig(86400000L, 86400000L, idleSet);
         configs.put(TransportPriority.VERY_LOW, veryLowConfig);
         // Fails when the map has fewer keys than TransportPriority has values; with three
         // entries, an enum of more than three constants throws here.
         if(configs.keySet().size() < TransportPriority.values().length) {
            throw new IllegalStateException("Not all priorities have been configured");
         }
         new HashMap<>();
         return new SchedulerSettings(clock, configs);
      }
      }
   }
}
