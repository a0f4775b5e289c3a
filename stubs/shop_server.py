#!/usr/bin/env python3
"""Stand-in for the shop's web API (the paths of Retrofit/ApiInterface.java), which can't be had here.

Python 3 standard library only. It listens on localhost (port from the first argument, 8080 by
default), takes the form-encoded POSTs that the app sends and answers JSON in the shape of
Model.BaseAuthDataModel / Model.BaseModel: status "1" with the rows in "data", or status "0" with
a "msg". Shops, categories, items and offers are seeded in memory; addresses, orders, order lines
and payments are stored as posted, and every answer is read from that store.
"""
import json
import sys
import threading
from datetime import datetime
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs

SHOPS = [{"id": "1", "shop_name": "Green Leaf Cafe"}, {"id": "2", "shop_name": "Spice Corner"}]
CATEGORIES = [
    {"id": "11", "shop_id": "1", "service_name": "Starters"},
    {"id": "12", "shop_id": "1", "service_name": "Mains"},
    {"id": "21", "shop_id": "2", "service_name": "Curries"},
    {"id": "22", "shop_id": "2", "service_name": "Breads"},
]
ITEMS = [
    {"id": "101", "shop_id": "1", "service_id": "11", "product": "Veg Samosa", "description": "Two crisp samosas", "price": "40"},
    {"id": "102", "shop_id": "1", "service_id": "11", "product": "Paneer Tikka", "description": "Grilled cottage cheese", "price": "120"},
    {"id": "103", "shop_id": "1", "service_id": "12", "product": "Veg Thali", "description": "Rice, dal, two curries", "price": "180"},
    {"id": "201", "shop_id": "2", "service_id": "21", "product": "Dal Makhani", "description": "Slow-cooked black lentils", "price": "150"},
    {"id": "202", "shop_id": "2", "service_id": "21", "product": "Paneer Butter Masala", "description": "Creamy tomato gravy", "price": "170"},
    {"id": "203", "shop_id": "2", "service_id": "22", "product": "Butter Naan", "description": "Tandoor bread", "price": "30"},
]
OFFERS = [
    {"id": "1", "shop_id": "1", "code": "GREEN10", "offers": "10", "public": "1",
     "start_time": "2026-01-01 00:00:00", "end_time": "2027-12-31 23:59:59", "created_date": "2026-01-01 00:00:00"},
    {"id": "2", "shop_id": "2", "code": "SPICE20", "offers": "20", "public": "1",
     "start_time": "2026-01-01 00:00:00", "end_time": "2027-12-31 23:59:59", "created_date": "2026-01-01 00:00:00"},
]
ADDRESSES, ORDERS, LINES, PAYMENTS = [], [], [], []
LOCK = threading.Lock()


def rows(data, msg):
    return {"status": "1", "data": data} if data else {"status": "0", "msg": msg}


def ok(msg):
    return {"status": "1", "msg": msg}


def order_of(booking_id):
    return next((o for o in ORDERS if o["booking_id"] == booking_id), None)


def shop_name(shop_id):
    return next((s["shop_name"] for s in SHOPS if s["id"] == shop_id), "")


def getshoplist(f):
    return rows(SHOPS, "No shops")


def getshopcategory(f):
    return rows([c for c in CATEGORIES if c["shop_id"] == f.get("shop_id")], "No categories")


def getshopitems(f):
    return rows([i for i in ITEMS if i["shop_id"] == f.get("shop_id") and i["service_id"] == f.get("service_id")], "No items")


def productSearch(f):
    text = f.get("product", "").lower()
    return rows([i for i in ITEMS if i["shop_id"] == f.get("shop_id") and text in i["product"].lower()], "No items found")


def getoffers(f):
    return rows([o for o in OFFERS if o["shop_id"] == f.get("shop_id")], "No offers")


def getAddress(f):
    return rows([a for a in ADDRESSES if a["fk_users_id"] == f.get("user_id")], "No address")


def addAddress(f):
    ADDRESSES.append({"address_id": str(len(ADDRESSES) + 1), "fk_users_id": f.get("user_id", ""),
                      **{k: f.get(k, "") for k in ("firstname", "lastname", "streetname", "city", "postalcode")}})
    return ok("Address added")


ORDER_FIELDS = ("shop_id", "user_id", "firstname", "lastname", "delivery_address", "delivery_contact", "delivery_email",
                "booking_date", "booking_time", "tax", "tax_amount", "discount_code", "discount", "total", "notes", "delivery_mode")


def bookorder(f):
    order = {k: f.get(k, "") for k in ORDER_FIELDS}
    order.update(id=str(len(ORDERS) + 1), booking_id=str(1001 + len(ORDERS)), status="Placed",
                 booked_date=datetime.now().strftime("%Y-%m-%d %H:%M:%S"))
    ORDERS.append(order)
    return rows([order], "")


def bookorderdetails(f):
    if not order_of(f.get("booking_id")):
        return {"status": "0", "msg": "Unknown booking"}
    LINES.append({"id": str(len(LINES) + 1), **{k: f.get(k, "") for k in ("booking_id", "service_id", "product_name", "quentity", "price")}})
    return ok("Order line added")


def addPaymentTransaction(f):
    if not order_of(f.get("booking_id")):
        return {"status": "0", "msg": "Unknown booking"}
    PAYMENTS.append({k: f.get(k, "") for k in ("booking_id", "paymode", "transaction_id", "amount", "status")})
    return ok("Payment added")


def getOrderHistory(f):
    mine = [dict(o, shop_name=shop_name(o["shop_id"])) for o in ORDERS if o["user_id"] == f.get("users_id")]
    return rows(mine[::-1], "No orders yet")


def getOrderHistoryDetails(f):
    order = order_of(f.get("id"))
    if not order:
        return {"status": "0", "msg": "Order not found"}
    payment = next((p for p in PAYMENTS if p["booking_id"] == order["booking_id"]), {})
    joined = [dict(order, **line, BookingId=order["booking_id"], shop_name=shop_name(order["shop_id"]),
                   OrderStatus=order["status"], PaymentStatus=payment.get("status", ""), status=payment.get("status", ""),
                   paymode=payment.get("paymode", ""), transaction_id=payment.get("transaction_id", ""))
              for line in LINES if line["booking_id"] == order["booking_id"]]
    return rows(joined, "Order has no items")


ENDPOINTS = {fn.__name__: fn for fn in (getshoplist, getshopcategory, getshopitems, productSearch, getoffers, getAddress,
                                         addAddress, bookorder, bookorderdetails, addPaymentTransaction, getOrderHistory,
                                         getOrderHistoryDetails)}


class Handler(BaseHTTPRequestHandler):
    def do_POST(self):
        endpoint = ENDPOINTS.get(self.path.strip("/"))
        body = self.rfile.read(int(self.headers.get("Content-Length") or 0)).decode()
        form = {k: v[0] for k, v in parse_qs(body, keep_blank_values=True).items()}
        with LOCK:
            reply = endpoint(form) if endpoint else {"status": "0", "msg": "Unknown endpoint"}
        data = json.dumps(reply).encode()
        self.send_response(200 if endpoint else 404)
        self.send_header("Content-Type", "application/json")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)


if __name__ == "__main__":
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 8080
    print(f"shop stand-in on http://localhost:{port}/", flush=True)
    ThreadingHTTPServer(("localhost", port), Handler).serve_forever()
