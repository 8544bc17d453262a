/*
 * Starts the Spring Boot application with scheduling enabled and registers one ScheduleTask bean,
 * so its scheduled work begins once the context is running.
 */
package im.dart.boot.spring;

import im.dart.boot.spring.scheduled.ScheduleTask;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Bean;
import org.springframework.scheduling.annotation.EnableScheduling;

@SpringBootApplication
@EnableScheduling
public class Application {
    @Bean
    public ScheduleTask scheduleTask() {
        return new ScheduleTask();
    }

    public static void main(String[] args) {
        SpringApplication.run(Application.class, args);
    }
}
