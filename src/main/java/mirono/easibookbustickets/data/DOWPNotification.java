package mirono.easibookbustickets.data;

public class DOWPNotification {
}
