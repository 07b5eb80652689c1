/*
 * Implements the DAO interface by passing every call unchanged to the GalnoDexDao given to its
 * constructor, and keeps one shared instance that AudioRepositoryCompanion creates and hands out.
 */
package app.galnodex;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

/**
 * Repository：过渡层，业务与数据库解耦。
 */
public final class AudioRepository implements GalnoDexDao {
    public final GalnoDexDao audioDao;
    /**
     * 单例
     */
    public static AudioRepository instance;
    /**
     * Built through the marker constructor with null; getInstance is static, and this object is
     * the lock used while creating instance.
     */
    public static final AudioRepositoryCompanion companion = new AudioRepositoryCompanion(null);

    public AudioRepository(GalnoDexDao audioDao) {
        this.audioDao = audioDao;
        // audioFlow is taken once here from the wrapped DAO; observeAll() below asks the DAO again
        // on each call instead of returning this field.
        this.audioFlow = audioDao.observeAll();
    }

    public final Flow<List<AudioRecord2>> audioFlow;

    @Override
    public final void delete(AudioRecord2 entity) {
        audioDao.delete(entity);

    }

    @Override
    public final Flow<List<AudioRecord2>> observeAll() {

        return audioDao.observeAll();
    }

    @Override
    public final void updateStatus(int status, long audioId) {
        audioDao.updateStatus(status, audioId);

    }

    @Override
    public final AudioRecord2 findById(long id) {
        return audioDao.findById(id);
    }


    @Override
    public final void resetAllStatus() {
        audioDao.resetAllStatus();

    }

    @Override
    public final void update(AudioRecord2 entity) {
        audioDao.update(entity);

    }

    @Override
    public final List getAll() {
        return audioDao.getAll();
    }

    @Override
    public final Long insert(AudioRecord2 audio) {
        return audioDao.insert(audio);
    }

    @Override
    public final void clear() {
        audioDao.clear();

    }
}
