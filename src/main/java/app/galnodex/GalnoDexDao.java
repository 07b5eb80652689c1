/*
 * Data-access contract for AudioRecord2 records. It offers a Flow of all rows, a full list, and
 * single-record insert, update, delete and lookup by id. It also has a clear operation and status
 * updates and resets, and insert returns a boxed Long.
 */
package app.galnodex;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public abstract interface GalnoDexDao {
    public abstract Flow<List<AudioRecord2>> observeAll();

    public abstract Long insert(AudioRecord2 audioRecord);

    public abstract void delete(AudioRecord2 audioRecord);

    public abstract void clear();

    public abstract void update(AudioRecord2 audioRecord);

    public abstract AudioRecord2 findById(long j);

    public abstract List getAll();

    public abstract void resetAllStatus();

    public abstract void updateStatus(int i, long j);

}
