/*
 * Runnable that sleeps one second per step and returns after spielzeit seconds or once the
 * interrupt flag is set.
 */
package spiel;

public class Timer implements Runnable {
	int spielzeit = 30;
	/**
	 * Volatile so a flag set by another thread is seen by the loop.
	 */
	private volatile boolean interrupt = false;

	public void run() {
		// The flag is checked only between sleeps, so stopping can take up to a second.
		for (int sekunde = 0; sekunde < spielzeit && !interrupt; sekunde++) {
			try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				return;
			}
		}
	}

	public void setInterrupt(boolean interrupt) {
		this.interrupt = interrupt;
	}

}
