/*
 * Holds the draft of the video being published as a singleton that is created lazily and read and
 * written through its getters and setters. saveDraft serializes the whole object with Gson into a
 * new timestamped JSON file under the app's files/drafts folder. loadDrafts parses every file
 * there back into separate instances, newest first by file-name order. clear swaps in an empty
 * singleton, so references taken earlier keep the old draft.
 */
package com.quavinia.shortvideo.media.model;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.quavinia.shortvideo.common.tool.UserManager;
import com.quavinia.shortvideo.place.model.PlaceItem;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The video being published (the draft): its files, caption, music, place, detail, sale plans and
 * privacy. getInstance() is the draft in hand; saveDraft() keeps it as a file under the app's
 * "drafts" folder and loadDrafts() reads the kept ones back, newest first.
 */
public class MusicManager {

    /**
     * Created on the first getInstance call, with no locking around the null check.
     */
    private static MusicManager instance;

    private String videoPath;
    private String coverPath;
    private String content;
    private MusicModel music;
    private MusicModel backgroundMusic;
    private PlaceItem place;
    private String detailContact;
    private String detailTelephone;
    private String detailContent;
    /**
     * A draft loaded from a file also starts with these empty lists, because Gson builds it
     * through the no-argument constructor and overwrites only the keys present in the file.
     */
    private ArrayList<String> detailImages = new ArrayList<>();
    /**
     * Because the list is raw, after a save and load its object elements come back as Gson's
     * generic maps, not as the plan objects that were saved.
     */
    private ArrayList salePlans = new ArrayList();
    private int privacy;

    public static MusicManager getInstance() {
        if (instance == null) {
            instance = new MusicManager();
        }
        return instance;
    }

    public static ArrayList<MusicManager> loadDrafts() {
        ArrayList<MusicManager> drafts = new ArrayList<>();
        File[] files = draftFolder().listFiles();
        // listFiles returns null when the folder can't be listed; the caller then gets an empty
        // list.
        if (files == null) {
            return drafts;
        }
        // Names are draft_<millis>.json, so a text sort matches time order while the timestamps
        // have the same digit count; walking backwards puts draft_200.json before draft_100.json.
        Arrays.sort(files);
        for (int i = files.length - 1; i >= 0; i--) {
            // A file that can't be read or parsed is logged and skipped, so one broken draft
            // doesn't hide the rest; an empty file parses to null and is skipped as well.
            try (Reader in = new InputStreamReader(new FileInputStream(files[i]), "UTF-8")) {
                MusicManager draft = new Gson().fromJson(in, MusicManager.class);
                if (draft != null) {
                    drafts.add(draft);
                }
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
        }
        return drafts;
    }

    private static File draftFolder() {
        // UserManager.getContext() must be set before any draft is saved or loaded; mkdirs does
        // nothing when the folder already exists.
        File folder = new File(UserManager.getContext().getFilesDir(), "drafts");
        folder.mkdirs();
        return folder;
    }

    public void saveDraft() {
        // Each save writes a new file named by the current time, so saving the same draft twice
        // leaves two files rather than replacing one.
        File file = new File(draftFolder(), "draft_" + System.currentTimeMillis() + ".json");
        try (Writer out = new OutputStreamWriter(new FileOutputStream(file), "UTF-8")) {
            // Gson writes the instance fields, including the nested music, place and plans; the
            // static instance is not written.
            new Gson().toJson(this, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts a new draft.
     */
    public void clear() {
        // Only the static reference changes, so callers must call getInstance() again to reach the
        // new draft.
        instance = new MusicManager();
    }

    /**
     * Starts the caption with the topic ("#name").
     */
    public void setTopic(String topic) {
        // Replaces any caption already set and adds a trailing space, so "#food" becomes "#food "
        // ready for more text.
        content = topic + " ";
    }

    public void setCurrentMusic(MusicModel music) {
        // Sets backgroundMusic, which getBackgroundMusic returns; music, read by getMusic, has no
        // setter here and gets a value only from a loaded draft file.
        backgroundMusic = music;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public MusicModel getMusic() {
        return music;
    }

    public MusicModel getBackgroundMusic() {
        return backgroundMusic;
    }

    public PlaceItem getPlace() {
        return place;
    }

    public void setPlace(PlaceItem place) {
        this.place = place;
    }

    public String getDetailContact() {
        return detailContact;
    }

    public void setDetailContact(String detailContact) {
        this.detailContact = detailContact;
    }

    public String getDetailTelephone() {
        return detailTelephone;
    }

    public void setDetailTelephone(String detailTelephone) {
        this.detailTelephone = detailTelephone;
    }

    public String getDetailContent() {
        return detailContent;
    }

    public void setDetailContent(String detailContent) {
        this.detailContent = detailContent;
    }

    public ArrayList<String> getDetailImages() {
        return detailImages;
    }

    public void setDetailImages(ArrayList<String> detailImages) {
        this.detailImages = detailImages;
    }

    public ArrayList getSalePlans() {
        return salePlans;
    }

    public void setSalePlans(ArrayList salePlans) {
        this.salePlans = salePlans;
    }

    public int getPrivacy() {
        return privacy;
    }

    public void setPrivacy(int privacy) {
        this.privacy = privacy;
    }
}
