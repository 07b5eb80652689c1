package app.galnodex;

import app.BaseApplication;
import androidx.room.RoomDatabase;
import app.prefs.OnePennyFlag;
import androidx.sqlite.db.SupportSQLiteDatabase;
import com.cydetro.record.R;

// Inserts an example recording into audio_history.
public final class ExampleDataCallback extends RoomDatabase.Callback {

    @Override
    public final void onCreate(SupportSQLiteDatabase db) {
        long installTime = OnePennyFlag.getLong("install_time", System.currentTimeMillis());
        db.execSQL("INSERT INTO audio_history(source, language, title, audio_path, audio_type, audio_duration, create_time, update_time, audio_status, sentence, json, keywords) VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", new Object[]{
                0,
                "en",
                // R.string.example
                BaseApplication.getInstance().getString(R.string.example),
                BaseApplication.getInstance().getExternalFilesDir("audio") + "/example.mp3",
                "mp3",
                126000,
                installTime,
                installTime,
                2,
                "[\"So, daniel, let\\u0027s start with Espanoza versus Montana.\",\"As you know, this case addresses how the establishment and free exercise of religion clauses affect who can receive public benefits.\",\"Can you tell us what\\u0027s happening here?\",\"Happy to This case is important because it really represents a remarkable change in the Supreme court\\u0027s jurisprudence over the last almost 50 years.\",\"The case itself involves a tax credit program, where people get a tax credit for contributions to A-A scholarship organization, and that organization in turn provides scholarships to low income students to attend non public schools.\",\"But Montana has, since the late 19th century, had a provision in its state constitution, sometimes called a Little Blame Amendment, which prohibits any public support for a sectarian a, meaning a religious school.\",\"The Montana Supreme Court held that, yes, the Department of Revenue was correct that they couldn\\u0027t provide the aid to the religious schools.\",\"But went on to say that for reasons really of state law, state severability law, that they that meant that the statute in its entirety had to be invalidated.\",\"And well, this then went up to the U-S Supreme Court on the claim that the that the discrimination against religious schools violates not the establishment clause, but the free exercise clause.\",\"What the Supreme Court said is that the government must provide aid to religious institutions that it gives to secular institutions, unless the government can meet strict scrutiny.\",\"For the last 50 years or so, litigation has been about, when is it permissible for the government to give aid to religious schools?\",\"Now the question is, when is the government required to give aid to religious schools?\",\"It\\u0027s very different.\"]",
                "[{\"bg\":460,\"ed\":4260,\"sentence\":\"So, daniel, let\\u0027s start with Espanoza versus Montana.\"},{\"bg\":4620,\"ed\":12340,\"sentence\":\"As you know, this case addresses how the establishment and free exercise of religion clauses affect who can receive public benefits.\"},{\"bg\":12770,\"ed\":14270,\"sentence\":\"Can you tell us what\\u0027s happening here?\"},{\"bg\":14750,\"ed\":25860,\"sentence\":\"Happy to This case is important because it really represents a remarkable change in the Supreme court\\u0027s jurisprudence over the last almost 50 years.\"},{\"bg\":26190,\"ed\":45100,\"sentence\":\"The case itself involves a tax credit program, where people get a tax credit for contributions to A-A scholarship organization, and that organization in turn provides scholarships to low income students to attend non public schools.\"},{\"bg\":45220,\"ed\":60820,\"sentence\":\"But Montana has, since the late 19th century, had a provision in its state constitution, sometimes called a Little Blame Amendment, which prohibits any public support for a sectarian a, meaning a religious school.\"},{\"bg\":61140,\"ed\":71540,\"sentence\":\"The Montana Supreme Court held that, yes, the Department of Revenue was correct that they couldn\\u0027t provide the aid to the religious schools.\"},{\"bg\":71700,\"ed\":84690,\"sentence\":\"But went on to say that for reasons really of state law, state severability law, that they that meant that the statute in its entirety had to be invalidated.\"},{\"bg\":84850,\"ed\":99010,\"sentence\":\"And well, this then went up to the U-S Supreme Court on the claim that the that the discrimination against religious schools violates not the establishment clause, but the free exercise clause.\"},{\"bg\":99170,\"ed\":109910,\"sentence\":\"What the Supreme Court said is that the government must provide aid to religious institutions that it gives to secular institutions, unless the government can meet strict scrutiny.\"},{\"bg\":110070,\"ed\":118570,\"sentence\":\"For the last 50 years or so, litigation has been about, when is it permissible for the government to give aid to religious schools?\"},{\"bg\":118670,\"ed\":124590,\"sentence\":\"Now the question is, when is the government required to give aid to religious schools?\"},{\"bg\":124810,\"ed\":125830,\"sentence\":\"It\\u0027s very different.\"}]",
                "[\"low income students\",\"late 19th century\",\"espanoza versus montana\",\"tax credit program\",\"supreme court\\u0027s jurisprudence\"]",
        });
    }
}
