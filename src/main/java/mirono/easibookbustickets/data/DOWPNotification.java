package mirono.easibookbustickets.data;

/**
 * Parts of a push-service notification list answer: one entry and the paging. Nothing reads their
 * fields yet.
 */
public class DOWPNotification {

    public static class Data {
    }

    public static class Pagination {
    }
}
