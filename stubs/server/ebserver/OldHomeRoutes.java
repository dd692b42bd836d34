// Stand-in for what the back end answers the old home screen (home.HomeFragment) beyond the core:
// its promotion slider reads the news of the promotions answer, which carries the data set's news
// of the country asked beside the deals, served as the deals are.
package ebserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;

import static ebserver.BackEnd.text;

public class OldHomeRoutes {
    private final BackEnd backEnd;

    OldHomeRoutes(BackEnd backEnd) {
        this.backEnd = backEnd;
    }

    public void register(Map<String, BackEnd.Handler> routes) {
        BackEnd.Handler promotions = routes.get("post api/common/getavailablepromotion");
        if (promotions != null) routes.put("post api/common/getavailablepromotion", c -> withNews(c, promotions.handle(c)));
    }

    private Object withNews(BackEnd.Call c, Object answer) {
        if (answer instanceof JsonObject && !((JsonObject) answer).has("NewsViewModel")) {
            String country = text(c.json(), "countryCode").isEmpty() ? text(c.json(), "cultureCountry") : text(c.json(), "countryCode");
            JsonArray items = new JsonArray();
            for (JsonObject n : backEnd.running("news", country)) {
                JsonObject item = backEnd.pageInfo(n, false);
                item.addProperty("isTourPackage", false);
                items.add(item);
            }
            JsonObject news = new JsonObject();
            news.add("NewsPageInfo", items);
            JsonObject model = new JsonObject();
            model.add("CountryNewsViewModel", news);
            ((JsonObject) answer).add("NewsViewModel", model);
        }
        return answer;
    }
}
