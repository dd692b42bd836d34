package mirono.easibookbustickets.data;

/**
 * Parts of a push-service campaign list answer: one entry and the paging. Nothing reads their
 * fields yet.
 */
public class DOWPCampaign {

    public static class Data {
    }

    public static class Pagination {
    }
}
