/*
 * Tracks objects through weak references while a background thread, started from the static
 * initializer, wakes every five seconds to drop references whose objects are gone and then calls
 * System.gc. track sets up the list and thread again if either static is null.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class WeakReferenceCleaner {
  public static ArrayList references;
  public static Thread cleanerThread;

  static {
      WeakReferenceCleaner.startCleanerThread();
  }

  /**
   * Holds the class lock, the same one the pruning pass takes.
   */
  public static synchronized void track(Object obj) {
      if (references != null && cleanerThread != null) {
      } else {
          WeakReferenceCleaner.startCleanerThread();
      }
      references.add(new WeakReference(obj));
  }

  public static void startCleanerThread() {
      if (references == null) {
          references = new ArrayList();
      }
      if (cleanerThread == null) {
          WeakReferenceCleaner.cleanerThread = new Thread(new Runnable() {
              @Override
              public final void run() {
                  while (true) {
                      // Pruning starts only when more than five references are held.
                      if (WeakReferenceCleaner.references.size() > 5) {
                          synchronized (WeakReferenceCleaner.class) {
                              // Walking backwards keeps unvisited indices valid as remove(i)
                              // shifts later entries left.
                              for (int i = WeakReferenceCleaner.references.size() - 1; i >= 0; i--) {
                                  Object obj = WeakReferenceCleaner.references.get(i);
                                  if (obj == null || ((WeakReference) obj).get() == null) {
                                      WeakReferenceCleaner.references.remove(i);
                                  }
                              }
                              System.gc();
                          }
                      }
                      try {
                          Thread.sleep(5000L);
                      } catch (InterruptedException e) {
                          // An interrupt is printed and the loop carries on, so the thread never
                          // leaves the loop.
                          e.printStackTrace();
                      }
                  }
              }
          });
          cleanerThread.start();
      }
  }
}
