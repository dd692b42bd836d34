// Stand-in for what the back end answers the old home screen (home.HomeFragment) beyond the core:
// its promotion slider reads the news of the promotions answer, which the data set has none of,
// so the answer carries an empty news list beside the deals.
package ebserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;

public class OldHomeRoutes {

    public void register(Map<String, BackEnd.Handler> routes) {
        BackEnd.Handler promotions = routes.get("post api/common/getavailablepromotion");
        if (promotions != null) routes.put("post api/common/getavailablepromotion", c -> withNews(promotions.handle(c)));
    }

    private static Object withNews(Object answer) {
        if (answer instanceof JsonObject && !((JsonObject) answer).has("NewsViewModel")) {
            JsonObject news = new JsonObject();
            news.add("NewsPageInfo", new JsonArray());
            JsonObject model = new JsonObject();
            model.add("CountryNewsViewModel", news);
            ((JsonObject) answer).add("NewsViewModel", model);
        }
        return answer;
    }
}
