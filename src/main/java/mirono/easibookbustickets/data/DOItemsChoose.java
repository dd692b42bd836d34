package mirono.easibookbustickets.data;

public class DOItemsChoose {
}
