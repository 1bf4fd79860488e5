package androidx.work.impl.utils;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.Preference;

import java.util.concurrent.Callable;

/**
 * Hands out a job id in 0..b and advances the stored counter; a missing preference counts as 0.
 */
public final class b implements Callable {
    public final int b;
    public final IdGenerator a;

    public b(IdGenerator generator, int maxJobId) {
        this.a = generator;
        this.b = maxJobId;
    }

    @Override
    public final Object call() {
        WorkDatabase workDatabase = a.a;
        Long l = workDatabase.d().b("next_job_scheduler_id");
        int v = 0;
        // e.g. with b = 100, a stored 7 returns 7 and stores 8, while a stored 150 returns 0 and
        // stores 1.
        int v1 = l != null ? (int) l.longValue() : 0;
        // Store the next id, wrapping around at Integer.MAX_VALUE
        int v2 = v1 == 2147483647 ? 0 : (v1 + 1);
        workDatabase.d().a(new Preference((long) v2, "next_job_scheduler_id"));

        // Out of range ids are replaced by 0, and the stored id restarts at 1
        if (v1 >= 0 && v1 <= b) {
            v = v1;
        } else {
            workDatabase.d().a(new Preference((long) 1, "next_job_scheduler_id"));
        }

        return v;
    }
}
