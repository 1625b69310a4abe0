/*
 * Shows a fixed list of everyday objects as Spanish–English pairs, each with a picture resource,
 * in the shared word_list layout, and speaks the English word of a tapped row. The list feeds both
 * CategoryAdapter, which draws the rows, and the click listener, which maps a tapped position back
 * to its entry. A TextToSpeech engine is created with each view, configured when its asynchronous
 * init succeeds, and released in onDestroyView.
 */
package com.almedex.myapp.aprendeingles;

import android.app.Fragment;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Locale;

public class OtherObjectsFragment extends Fragment {
    /**
     * Shared between onCreateView, the click listener and onDestroyView; it is null until the view
     * has been built.
     */
    TextToSpeech tts;

    // Inflates the word list; tapping an item speaks its English word.
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.word_list, container, false);

        // The engine starts binding to the speech service here; taps that arrive before onInit
        // succeeds are not spoken.
        tts = new TextToSpeech(getContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                // Only ERROR skips setup; any other status applies the US locale and the slower
                // rate.
                if(status != TextToSpeech.ERROR) {
                    tts.setLanguage(Locale.US);
                    // 0.5 halves the normal rate of 1.0.
                    tts.setSpeechRate(0.5f);
                }
            }
        });

        // Final so the listener can capture it; entries are not sorted, so list index is insertion
        // order.
        final ArrayList<WordItem> words = new ArrayList<>();
        words.add(new WordItem("aeropuerto", "airport", R.drawable.other_airport));
        words.add(new WordItem("mochila", "backpack", R.drawable.other_backpack));
        words.add(new WordItem("bola", "ball", R.drawable.other_ball));
        words.add(new WordItem("pulsera", "bracelet", R.drawable.other_bracelet));
        words.add(new WordItem("edificio", "building", R.drawable.other_building));
        words.add(new WordItem("gorra", "cap", R.drawable.other_cap));
        words.add(new WordItem("celular", "cellphone", R.drawable.other_cellphone));
        words.add(new WordItem("escritorio", "desk", R.drawable.other_desk));
        words.add(new WordItem("puerta", "door", R.drawable.other_door));
        words.add(new WordItem("pendientes", "earrings", R.drawable.other_earrings));
        words.add(new WordItem("bandera", "flag", R.drawable.other_flag));
        words.add(new WordItem("tenedor", "fork", R.drawable.other_fork));
        words.add(new WordItem("auriculares", "headphones", R.drawable.other_headphones));
        words.add(new WordItem("chaqueta", "jacket", R.drawable.other_jacket));
        words.add(new WordItem("cocina", "kitchen", R.drawable.other_kitchen));
        words.add(new WordItem("cuchillo", "knife", R.drawable.other_knife));
        words.add(new WordItem("collar", "necklace", R.drawable.other_necklace));
        words.add(new WordItem("bolígrafo", "pen", R.drawable.other_pen));
        words.add(new WordItem("lápiz", "pencil", R.drawable.other_pencil));
        words.add(new WordItem("almohada", "pillow", R.drawable.other_pillow));
        words.add(new WordItem("planta", "plant", R.drawable.other_plant));
        words.add(new WordItem("cuchara", "spoon", R.drawable.other_spoon));
        words.add(new WordItem("grapadora", "stapler", R.drawable.other_stapler));
        words.add(new WordItem("televisor", "television", R.drawable.other_television));
        words.add(new WordItem("toalla", "towel", R.drawable.other_towel));
        words.add(new WordItem("tren", "train", R.drawable.other_train));
        words.add(new WordItem("camión", "truck", R.drawable.other_truck));
        words.add(new WordItem("jarrón", "vase", R.drawable.other_vase));
        words.add(new WordItem("ventana", "window", R.drawable.other_window));

        // These 22 entries come after the first 29, so they occupy indices 29 to 50 of 51; "house"
        // is at index 29.
        words.add(new WordItem("casa", "house", R.drawable.other_house));
        words.add(new WordItem("carro", "car", R.drawable.other_car));
        words.add(new WordItem("avión", "airplane", R.drawable.other_airplane));
        words.add(new WordItem("cama", "bed", R.drawable.other_bed));
        words.add(new WordItem("libro", "book", R.drawable.other_book));
        words.add(new WordItem("sillón", "armchair", R.drawable.other_armchair));
        words.add(new WordItem("ropa", "clothes", R.drawable.other_clothes));
        words.add(new WordItem("nube", "cloud", R.drawable.other_cloud));
        words.add(new WordItem("bolso", "handbag", R.drawable.other_handbag));
        words.add(new WordItem("helicóptero", "helicopter", R.drawable.other_helicopter));
        words.add(new WordItem("lámpara", "lamp", R.drawable.other_lamp));
        words.add(new WordItem("bombilla", "light bulb", R.drawable.other_lightbulb));
        words.add(new WordItem("dinero", "money", R.drawable.other_money));
        words.add(new WordItem("motocicleta", "motorcycle", R.drawable.other_motorcycle));
        words.add(new WordItem("luna", "moon", R.drawable.other_moon));
        words.add(new WordItem("imagen", "picture", R.drawable.other_picture));
        words.add(new WordItem("camisa", "shirt", R.drawable.other_shirt));
        words.add(new WordItem("zapato", "shoe", R.drawable.other_shoe));
        words.add(new WordItem("sol", "sun", R.drawable.other_sun));
        words.add(new WordItem("gafas de sol", "sunglasses", R.drawable.other_sunglasses));
        words.add(new WordItem("árbol", "tree", R.drawable.other_tree));
        words.add(new WordItem("agua", "water", R.drawable.other_water));

        // The color resource sets this category's color through CategoryAdapter.
        CategoryAdapter adapter = new CategoryAdapter(getActivity(), words, R.color.category_others);

        // word_list must declare R.id.list as a ListView, or the assignment throws.
        ListView listView = rootView.findViewById(R.id.list);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped position is used directly as the list index: position 0 speaks
                // "airport" and position 29 speaks "house".
                WordItem currentWord = words.get(position);
                String word = currentWord.getEnglish();
                // QUEUE_FLUSH discards speech still playing or queued, so rapid taps speak only
                // the latest word.
                tts.speak(word, TextToSpeech.QUEUE_FLUSH, null);
            }
        });
        return rootView;
    }

    // The engine made with the view is shut down with it, so its service binding is released.
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After shutdown this engine cannot speak again; the next onCreateView builds a new one.
        tts.shutdown();
    }
}
