/*
 * Runs Timer on its own thread and checks both ways a round ends.
 */
package spiel;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TimerTest {

	@Test
	public void rundeEndetNachIhrerZeit() throws InterruptedException {
		Timer timer = new Timer();
		timer.spielzeit = 1;
		Thread thread = new Thread(timer);
		thread.start();
		// With one second of play, the thread is still alive at 500 ms and ends within five more
		// seconds.
		thread.join(500);
		assertTrue(thread.isAlive());
		thread.join(5000);
		assertFalse(thread.isAlive());
	}

	@Test
	public void rundeEndetNachInterrupt() throws InterruptedException {
		Timer timer = new Timer();
		Thread thread = new Thread(timer);
		thread.start();
		// Set right after start, so the loop stops well before the default 30 seconds.
		timer.setInterrupt(true);
		thread.join(5000);
		assertFalse(thread.isAlive());
	}

}
