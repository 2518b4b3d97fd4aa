package app.player.transcript;

import com.solvoto.devel.model.media.TranscriptModel;

import java.util.ArrayList;

/**
 * Class used to Parse the Json data into a list of {@link TranscriptModel}s
 */
public class TranscriptTypeToken extends com.google.gson.reflect.TypeToken<ArrayList<TranscriptModel>> {
}
