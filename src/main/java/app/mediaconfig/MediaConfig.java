/*
 * Keeps shared selection state in static fields beside string key constants and a share-target
 * enum; the single instance holds only two private float levels.
 */
package app.mediaconfig;

import com.galnerel.boostmusic.equalizertools.model.ringtone.RingtoneMedia;
import java.util.List;

public class MediaConfig{

    /**
     * Built during class initialization, so getInstance never returns null and needs no locking.
     */
    private static final MediaConfig instance=new MediaConfig();
    public static MediaConfig getInstance()
    {
        return instance;
    }
    private MediaConfig()
    {

    }

    public enum ShareTarget{
        WHATSAPP,WHATSAPP_BUSINESS
    }

    public static final String MUSIC_FILE_KEY="Music_File";
    public static final String VIDEO_NAME_KEY="Video_Name";
    public static final String BUCKET_ID_KEY="BUCKET_ID";
    public static final String AUDIO_NAME_KEY="AUDIO_NAME";
    public static final String FOLDER_NAME_KEY="FolderName";
    public static final String TRIM_VIDEO_URI_KEY="trim_video_uri";
    public static final String TRIMMED_VIDEO_PATH_KEY="trimmed_video_path";
    public static final String FAVOURITE_VIDEO_KEY="FavouriteVideo";
    /**
     * Static, so shared by all callers and not part of the instance; selectedIndex starts at 0 and
     * the two ringtone fields start at null.
     */
    public static String selectedName="";
    public static int selectedIndex;
    public static RingtoneMedia selectedRingtone;
    public static List<RingtoneMedia> ringtones;

    private float leftLevel = 0;
    private float rightLevel = 0;
}
