/*
 * Registers one recurring task with Spring's scheduler that logs "RunAt: " plus the current time.
 * The interval comes from the timer field in milliseconds and is read again each time the next run
 * is computed.
 */
package im.dart.boot.spring.scheduled;

import im.dart.boot.common.util.DateUtils;
import im.dart.boot.common.util.Print;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.scheduling.annotation.SchedulingConfigurer;
import org.springframework.scheduling.config.ScheduledTaskRegistrar;
import org.springframework.scheduling.support.PeriodicTrigger;

/**
 * 定期执行定时任务
 */
public class ScheduleTask implements SchedulingConfigurer {
    private static final Logger log = LoggerFactory.getLogger(ScheduleTask.class);
    private String cron = "0/10 * * * * ?";
    /**
     * Period in milliseconds. The default 10 * 1000 gives one run every 10 seconds. A null value
     * throws when it is unboxed for the trigger.
     */
    private Long timer = 10 * 1000L;

    public ScheduleTask() {
    }

    public void setCron(String cron) {
        this.cron = cron;
    }

    public void setTimer(Long timer) {
        this.timer = timer;
    }

    @Override
    public void configureTasks(ScheduledTaskRegistrar taskRegistrar) {
        taskRegistrar.addTriggerTask(
                () -> Print.log(new String[]{"RunAt: ", DateUtils.current()}),
                triggerContext -> {
                    // A new trigger is built on each call, so a value passed to setTimer after
                    // startup applies from the next computed run onward.
                    PeriodicTrigger periodicTrigger = new PeriodicTrigger(timer);
                    // 这个地方就是控制下次执行时间（这个是间隔时间）
                    return periodicTrigger.nextExecutionTime(triggerContext);
                }
        );
    }
}
