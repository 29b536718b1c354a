// Stand-in for the push API (token registration and push group subscriptions), a route of the
// local server (ContentServer): /push/register stores a device token with what the app sends
// along, /push/groups answers the token's groups as <pushgroups><pushgroup>name</pushgroup>...,
// /push/subscribe sets them (groups: comma-separated; 404 for an unregistered token), and
// /push/tokens lists the registrations so a run can read them back.
package localserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class PushRoutes {
    private final Map<String, Map<String, String>> registrations = new LinkedHashMap<>();
    private final Map<String, List<String>> groups = new LinkedHashMap<>();

    synchronized Object route(String[] path, Map<String, String> query) {
        String action = path.length == 2 ? path[1] : "";
        String token = query.get("token");
        switch (action) {
            case "tokens":
                return registrations;
            case "register":
                if (token == null || token.isEmpty()) return 400;
                registrations.put(token, new LinkedHashMap<>(query));
                return registrations.get(token);
            case "groups":
                StringBuilder xml = new StringBuilder("<pushgroups>");
                for (String group : groups.getOrDefault(token, new ArrayList<>())) {
                    xml.append("<pushgroup>").append(group.replace("&", "&amp;").replace("<", "&lt;")).append("</pushgroup>");
                }
                return xml.append("</pushgroups>").toString();
            case "subscribe":
                if (!registrations.containsKey(token)) return 404;
                String list = query.getOrDefault("groups", "");
                groups.put(token, list.isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(list.split(","))));
                return groups.get(token);
            default:
                return 404;
        }
    }
}
