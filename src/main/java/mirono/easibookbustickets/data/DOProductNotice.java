package mirono.easibookbustickets.data;

public class DOProductNotice {
}
