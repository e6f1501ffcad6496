package huashan.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Hospital information: the hospital, its categories, articles and help (800201, 800202, 800207, 800903).
 * The articles of every category (floor guide, medical guide, news, help) live in one list, each
 * with its categoryId; the help screen's items are the articles of its category.
 */
class InfoCommands {
    static void register(HospitalServer server) {
        final Store store = server.store;
        store.seed("info.json");
        server.on(800201, (params, envelope) -> store.object("hospitalInfo"));
        server.on(800202, (params, envelope) -> page(store.list("infoCategories"), params));
        server.on(800207, (params, envelope) -> page(articlesOf(store, params), params));
        server.on(800903, (params, envelope) -> {
            JsonArray help = new JsonArray();
            for (JsonElement article : articlesOf(store, params)) {
                JsonObject item = new JsonObject();
                item.add("title", article.getAsJsonObject().get("title"));
                item.add("content", article.getAsJsonObject().get("content"));
                item.add("picture", article.getAsJsonObject().get("picture"));
                help.add(item);
            }
            return help;
        });
    }

    /** The articles of the request's categoryId, which must be one of the categories. */
    private static JsonArray articlesOf(Store store, JsonObject params) {
        String categoryId = Store.text(params, "categoryId");
        if (store.find("infoCategories", "categoryId", categoryId) == null) {
            throw new HospitalServer.Refusal("栏目不存在");
        }
        JsonArray articles = new JsonArray();
        for (JsonElement article : store.list("articles")) {
            if (Store.text(article.getAsJsonObject(), "categoryId").equals(categoryId)) {
                articles.add(article);
            }
        }
        return articles;
    }

    /** The page currentPage (from 1) of pageSize entries; past the end it is empty. */
    private static JsonArray page(JsonArray all, JsonObject params) {
        int currentPage = number(params, "currentPage", 1);
        int pageSize = number(params, "pageSize", 10);
        if (currentPage < 1 || pageSize < 1) {
            throw new HospitalServer.Refusal("分页参数错误");
        }
        JsonArray page = new JsonArray();
        for (int i = (currentPage - 1) * pageSize; i < all.size() && i < currentPage * pageSize; i++) {
            page.add(all.get(i));
        }
        return page;
    }

    private static int number(JsonObject params, String field, int otherwise) {
        String text = Store.text(params, field);
        try {
            return text.isEmpty() ? otherwise : Integer.parseInt(text);
        } catch (NumberFormatException e) {
            throw new HospitalServer.Refusal("分页参数错误");
        }
    }
}
