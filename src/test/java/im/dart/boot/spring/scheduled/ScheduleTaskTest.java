/*
 * Tests ScheduleTask by handing it a fresh registrar instead of running a scheduler. The test runs
 * the first registered trigger task once and expects captured stdout to be exactly one "RunAt:"
 * line with a second-precision timestamp. It then asks that task's trigger for the next run time
 * after a fixed completion time.
 */
package im.dart.boot.spring.scheduled;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Date;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.scheduling.Trigger;
import org.springframework.scheduling.config.ScheduledTaskRegistrar;
import org.springframework.scheduling.config.TriggerTask;
import org.springframework.scheduling.support.SimpleTriggerContext;

@ExtendWith(OutputCaptureExtension.class)
class ScheduleTaskTest {
    @Test
    void printsRunAtAndFollowsTimer(CapturedOutput output) {
        ScheduleTask task = new ScheduleTask();
        ScheduledTaskRegistrar registrar = new ScheduledTaskRegistrar();
        task.configureTasks(registrar);
        TriggerTask triggerTask = registrar.getTriggerTaskList().get(0);
        triggerTask.getRunnable().run();
        assertTrue(output.getOut().matches("RunAt: \\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d\\R"), output.getOut());
        Trigger trigger = triggerTask.getTrigger();
        Date done = new Date(1000);
        SimpleTriggerContext context = new SimpleTriggerContext(done, done, done);
        // With the last completion at 1000 ms, a result of 11000 ms means the default delay is
        // 10000 ms.
        assertEquals(11000, trigger.nextExecutionTime(context).getTime());
        task.setTimer(500L);
        // The same trigger is asked again after setTimer, which shows the delay is read on each
        // call: 1000 + 500 = 1500.
        assertEquals(1500, trigger.nextExecutionTime(context).getTime());
    }
}
