// Part of the stand-in for the app's servers: answers chat questions from the served content document by picking the recipe, tip or article whose words best match the question.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class ContentAnswers {
    static final String FALLBACK =
            "Sorry, I found nothing about that in the recipes, tips and articles I know.";

    /** Question words that say nothing about the topic, in the document's languages. */
    private static final Set<String> STOP_WORDS = Set.of(
            "the", "and", "for", "with", "what", "which", "how", "can", "you", "your", "does", "should",
            "that", "this", "there", "from", "about", "are", "have", "not", "when", "why", "who",
            "как", "что", "для", "это", "или", "где", "чем", "мне", "почему", "когда",
            "wie", "was", "und", "der", "die", "das", "mit", "für", "ich", "kann", "warum", "wann",
            "como", "que", "para", "com", "uma", "por", "qual", "quando", "porque",
            "recipe", "recipes", "рецепт", "rezept", "receita");

    /** One answer text in one language, with the words it can be found by. */
    private record Entry(String text, Set<String> words, Set<String> titleWords) {}

    private final List<Entry> entries = new ArrayList<>();

    ContentAnswers(JsonObject document) {
        List<JsonObject> recipes = objects(document.get("recipes"));
        if (document.get("localrecipes") instanceof JsonObject local) {
            local.entrySet().forEach(e -> recipes.addAll(objects(e.getValue())));
        }
        for (JsonObject r : recipes) {
            String time = r.has("time") && !r.get("time").isJsonNull() ? r.get("time").getAsString() : null;
            add(r, time == null ? "" : " (" + time + " min)", "title", "caption", "ingredients", "method", "tips");
        }
        for (JsonObject tip : objects(document.get("tips"))) add(tip, "", "text");
        for (JsonObject article : objects(document.get("articles"))) add(article, "", "title", "text");
        for (JsonObject category : objects(document.get("education"))) {
            for (JsonObject item : objects(category.get("content"))) {
                JsonObject parts = new JsonObject();
                parts.add("title", item.get("title"));
                if (item.get("article") instanceof JsonObject article) {
                    int i = 0;
                    for (JsonObject part : objects(article.get("body"))) parts.add("p" + i++, part.get("part_text"));
                }
                add(parts, "", parts.keySet().toArray(new String[0]));
            }
        }
    }

    /** The best matching entry's text, or FALLBACK when no rare enough word of the question occurs anywhere. */
    String answer(String question) {
        Set<String> asked = words(question);
        Entry best = null;
        double bestScore = 0;
        for (Entry entry : entries) {
            double score = 0;
            for (String word : asked) {
                if (!contains(entry.words, word)) continue;
                long df = entries.stream().filter(e -> contains(e.words, word)).count();
                // A word in the title (the first line) counts double.
                score += Math.log((double) entries.size() / df) * (contains(entry.titleWords, word) ? 2 : 1);
            }
            // Long recipes hold many words by chance; a short tip that holds the same ones fits better.
            score /= Math.log(entry.words.size() + 2);
            if (score > bestScore) {
                bestScore = score;
                best = entry;
            }
        }
        return best == null ? FALLBACK : best.text;
    }

    /** Adds one entry per language found in the given localized fields; the first field heads the text. */
    private void add(JsonObject item, String titleSuffix, String... fields) {
        Map<String, StringBuilder> byLang = new LinkedHashMap<>();
        for (int f = 0; f < fields.length; f++) {
            if (!(item.get(fields[f]) instanceof JsonObject localized)) continue;
            for (Map.Entry<String, JsonElement> e : localized.entrySet()) {
                if (!e.getValue().isJsonPrimitive()) continue;
                String text = e.getValue().getAsString().replaceAll("</p>\\s*<p>", "\n").replaceAll("<[^>]+>", "").trim();
                if (text.isEmpty()) continue;
                StringBuilder sb = byLang.computeIfAbsent(e.getKey(), k -> new StringBuilder());
                if (sb.length() > 0) sb.append(f == 1 ? "\n" : "\n\n");
                sb.append(text);
                if (f == 0) sb.append(titleSuffix);
            }
        }
        byLang.values().forEach(sb -> entries.add(
                new Entry(sb.toString(), words(sb.toString()), words(sb.toString().split("\n")[0]))));
    }

    private static Set<String> words(String text) {
        Set<String> words = new HashSet<>();
        for (String w : text.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+")) {
            if (w.length() >= 3 && !STOP_WORDS.contains(w)) words.add(w);
        }
        return words;
    }

    /** Equal words match, and so do word forms sharing a stem of four or more letters ("apple", "apples"). */
    private static boolean contains(Set<String> words, String word) {
        if (words.contains(word)) return true;
        for (String w : words) {
            String shorter = w.length() < word.length() ? w : word;
            if (shorter.length() >= 4 && (w.startsWith(word) || word.startsWith(w))) return true;
        }
        return false;
    }

    private static List<JsonObject> objects(JsonElement array) {
        List<JsonObject> list = new ArrayList<>();
        if (array instanceof JsonArray a) {
            a.forEach(e -> { if (e instanceof JsonObject o) list.add(o); });
        }
        return list;
    }
}
